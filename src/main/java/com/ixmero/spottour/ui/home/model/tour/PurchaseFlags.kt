/*
 * Extension properties that read and write the raw flag strings through the models' isJoining and
 * isPurchased, so setting joining or purchased writes straight to the model field.
 */
package com.ixmero.spottour.ui.home.model.tour

// The payment screens set the server's "1"/"0" flags under their short names (tour.joining,
// limitedOption.purchased, prize.purchased); the models keep them as isJoining / isPurchased.
var TourType.Tour.joining: String?
    get() = isJoining
    set(value) { isJoining = value }

var LimitedOption.purchased: String?
    get() = isPurchased
    set(value) { isPurchased = value }

var Prize.purchased: String?
    get() = isPurchased
    set(value) { isPurchased = value }
