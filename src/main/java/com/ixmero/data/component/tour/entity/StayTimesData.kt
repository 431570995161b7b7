/*
 * Links a stamp rally's stay time string to its date ranges, and ranges defaults to an empty list
 * rather than null.
 */
package com.ixmero.data.component.tour.entity

data class StayTimesData(
    val stamprallyId: String? = null,
    val staytime: String? = null,
    val ranges: List<RangeData>? = arrayListOf()
)
