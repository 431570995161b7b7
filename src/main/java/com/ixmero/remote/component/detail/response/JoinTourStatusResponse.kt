/*
 * Moshi model of a join-tour status: a status string, a list of GeofenceResponse entries and
 * geofence_interval, which is kept as a string.
 */
package com.ixmero.remote.component.detail.response

import com.ixmero.remote.component.status.response.GeofenceResponse
import com.squareup.moshi.Json

data class JoinTourStatusResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "geofence")
    val geofence: List<GeofenceResponse>? = null,
    @Json(name = "geofence_interval")
    val geofenceInterval: String? = null,
)
