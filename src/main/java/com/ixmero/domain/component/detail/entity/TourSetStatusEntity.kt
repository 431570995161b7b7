/*
 * Holds one tour's status flag with its id, title and info id.
 */
package com.ixmero.domain.component.detail.entity

data class TourSetStatusEntity(
    val tour_id: String = "",
    val tour_title: String? = null,
    val info_id: String? = null,
    val status: Boolean? = false,
)
