package com.ixmero.service.model.geofence

/**
 * Base Geofence service.
 *
 */
data class BaseGeofenceService(
    val data: GeofenceListService? = null
)
