/*
 * Holds one optional tour info identifier, which is null unless given.
 */
package com.ixmero.presentation.component.tour.model

data class TourSetModel(
    val withtour_info_id: String? = null
)
