/*
 * Holds one GPS log record, mapped by Moshi from snake_case JSON keys to properties.
 */
package com.ixmero.service.model.gps

import com.squareup.moshi.Json

/**
 * Coordinates and flags are all nullable Strings that default to null.
 */
data class GpsLogService(
    @Json(name = "access_dt")
    val accessDate: String? = null,
    @Json(name = "lat")
    val latitude: String? = null,
    @Json(name = "lng")
    val longitude: String? = null,
    @Json(name = "is_background")
    val isBackground: String? = null,
    @Json(name = "is_offline")
    val isOffline: String? = null,
    @Json(name = "is_start")
    val isStart: String? = null
)
