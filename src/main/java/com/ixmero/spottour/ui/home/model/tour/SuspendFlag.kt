package com.ixmero.spottour.ui.home.model.tour

// The suspend flag under the short name the prize screens set it by ("1" suspended, "0" not);
// the model keeps it as isSuspending (as PurchaseFlags does for joining / purchased).
var TourType.Tour.suspending: String?
    get() = isSuspending
    set(value) { isSuspending = value }
