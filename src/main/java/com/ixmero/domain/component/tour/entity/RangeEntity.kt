/*
 * Holds one date span whose ends default to an empty string, not null.
 */
package com.ixmero.domain.component.tour.entity

data class RangeEntity(
    val from_dt: String? = "",
    val to_dt: String? = ""
)
