/*
 * Wraps a geofence list reply in a nullable data property.
 */
package com.ixmero.remote.component.geofence.response

data class BaseGeofenceResponse(
    val data: GeofenceListResponse? = null
)
