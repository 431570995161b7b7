/*
 * Holds a tour's status with its title and info ID.
 */
package com.ixmero.data.component.detail.entity

/**
 * tour_id defaults to "", status to false.
 */
class TourSetStatusData(
    val tour_id: String = "",
    val tour_title: String? = null,
    val info_id: String? = null,
    val status: Boolean? = false
)
