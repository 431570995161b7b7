/*
 * Holds a tour's id, title, info id and a mutable status flag.
 */
package com.ixmero.presentation.component.detail.model

/**
 * tour_id is never null; status starts false.
 */
data class TourSetStatusModel(
    val tour_id: String = "",
    val tour_title: String? = null,
    val info_id: String? = null,
    var status: Boolean? = false
)
