/*
 * Sealed model where each value wraps either an optional date string or an optional spot.
 */
package com.ixmero.spottour.ui.tour.model

import com.ixmero.spottour.ui.home.model.tour.SpotData

sealed class CourseType {
    data class Date(val date: String? = null) : CourseType()
    data class Course(val spot: SpotData? = null) : CourseType()
}
