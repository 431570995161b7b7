package com.ixmero.service.model.geofence

/**
 * Geofence list service.
 *
 */
data class GeofenceListService(
    val geofence: List<GeofenceService>? = null,
    val geofenceInterval: String? = null
)
