package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * GPS settings of a tour, stored in the tour row (gps_id, gps_is_background, gps_calc_interval).
 */
@Serializable
data class GpsSettingsRoom(
    val id: Int?,
    val isBackground: String? = null,
    val calcInterval: String? = null,
)
