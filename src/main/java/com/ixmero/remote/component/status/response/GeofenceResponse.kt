/*
 * Describes one entry of the status reply's geofence list, holding every value as text, including
 * coordinates, range and dates.
 */
package com.ixmero.remote.component.status.response

import com.squareup.moshi.Json

/**
 * Each field defaults to an empty string, so a missing key differs from an explicit JSON null.
 * Latitude, longitude and range must be parsed before any numeric use.
 */
data class GeofenceResponse(
    @Json(name = "geofence_id")
    val geofenceId: String? = "",

    @Json(name = "geofence_type")
    val geofenceType: String? = "",

    @Json(name = "stamprally_id")
    val stampRallyId: String? = "",

    @Json(name = "title")
    val title: String? = "",

    @Json(name = "message")
    val message: String? = "",

    @Json(name = "spot_key")
    val spotKey: String? = "",

    @Json(name = "lang_key")
    val langKey: String? = "",

    @Json(name = "url")
    val url: String? = "",

    @Json(name = "latitude")
    val latitude: String? = "",

    @Json(name = "longitude")
    val longitude: String? = "",

    @Json(name = "range")
    val range: String? = "",

    @Json(name = "from_dt")
    val fromDt: String? = "",

    @Json(name = "to_dt")
    val toDt: String? = "",

    @Json(name = "check_cd")
    val checkCd: String? = "",
)
