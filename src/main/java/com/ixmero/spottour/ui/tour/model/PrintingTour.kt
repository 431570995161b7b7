/*
 * Pairs a tour id with its name, both optional and null by default.
 */
package com.ixmero.spottour.ui.tour.model

data class PrintingTour(val tourId: String? = null, val tourName: String? = null)
