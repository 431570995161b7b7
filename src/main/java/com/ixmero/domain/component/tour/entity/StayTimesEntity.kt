/*
 * Holds a stay time with date ranges; ranges defaults to a fresh empty mutable list.
 */
package com.ixmero.domain.component.tour.entity

data class StayTimesEntity(
    val stamprallyId: String? = null,
    val staytime: String? = null,
    val ranges: MutableList<RangeEntity>? = mutableListOf()
)
