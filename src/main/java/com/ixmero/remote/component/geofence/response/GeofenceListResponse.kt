/*
 * Holds geofence entries and their interval; the interval stays a string and is not parsed.
 */
package com.ixmero.remote.component.geofence.response

import com.ixmero.remote.component.status.response.GeofenceResponse
import com.squareup.moshi.Json

data class GeofenceListResponse(
    val geofence: List<GeofenceResponse>? = null,
    @Json(name = "geofence_interval")
    val geofenceInterval: String? = null
)
