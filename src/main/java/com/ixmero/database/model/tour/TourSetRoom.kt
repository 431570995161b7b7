package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * The tour set a tour belongs to, stored in the tour row (withtour_info_id).
 */
@Serializable
data class TourSetRoom(
    val withtour_info_id: String? = null,
)
