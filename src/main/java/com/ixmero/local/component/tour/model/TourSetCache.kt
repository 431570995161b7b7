/*
 * Wraps one optional identifier string; the no-argument constructor leaves it null.
 */
package com.ixmero.local.component.tour.model

data class TourSetCache(
    val withtour_info_id: String? = null
)
