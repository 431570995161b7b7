/*
 * Wraps a single optional withtour_info_id string that defaults to null.
 */
package com.ixmero.data.component.tour.entity

data class TourSetData(
    val withtour_info_id: String? = null
)
