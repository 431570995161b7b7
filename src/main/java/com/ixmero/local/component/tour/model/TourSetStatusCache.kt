/*
 * Tour status record; only tour_id is non-null, defaulting to empty.
 */
package com.ixmero.local.component.tour.model

data class TourSetStatusCache(
    val tour_id: String = "",
    val tour_title: String? = null,
    val info_id: String? = null,
    val status: Boolean? = false
)
