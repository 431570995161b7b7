package com.ixmero.database.model.tour

/**
 * Status of a tour in a tour set (row of the tour-set status table); status 1 means done.
 */
data class TourSetStatusRoom(
    val tour_id: String? = null,
    val tour_title: String? = null,
    val info_id: String? = null,
    val status: Int? = null,
    val showed: String? = null,
    val showed1: String? = null,
)
