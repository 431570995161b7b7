/*
 * Pairs from and to date strings, both defaulting to an empty string rather than null.
 */
package com.ixmero.data.component.tour.entity

data class RangeData(
    val from_dt: String? = "",
    val to_dt: String? = ""
)
