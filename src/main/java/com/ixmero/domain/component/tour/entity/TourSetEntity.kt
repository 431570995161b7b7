/*
 * Wraps a single optional tour info id, which is null by default.
 */
package com.ixmero.domain.component.tour.entity

data class TourSetEntity(
    val withtour_info_id: String? = null
)
