/*
 * Models the top-level status reply that Moshi parses from JSON, where each @Json name binds a
 * snake_case key to a property and nested objects or lists decode into the sibling response
 * classes.
 */
package com.ixmero.remote.component.status.response

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so any absent key stays null.
 */
data class BaseStatusResponse(
    @Json(name = "result")
    val result: Int? = null,

    @Json(name = "data")
    val data: StatusResponse? = null,

    @Json(name = "user")
    val user: UserResponse? = null,

    @Json(name = "local_push_status")
    val localPushStatus: LocalPushStatusResponse? = null,

    @Json(name = "gps_settings")
    val gpsSettings: GpsSettingsStatusResponse? = null,

    @Json(name = "interrupt_information")
    val interruptedInformation: List<InterruptedInformationResponse>? = null,

    @Json(name = "geofence")
    val geofence: List<GeofenceResponse>? = null,

    @Json(name = "geofence_interval")
    val geofenceInterval: String? = null,

    @Json(name = "last_update_dt")
    val lastUpdateDt: String? = null,
)
