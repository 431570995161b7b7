/*
 * Wraps an optional geofence list, which is null when not supplied.
 */
package com.ixmero.domain.component.geofence.entity

data class BaseGeofenceEntity(
    val data: GeofenceListEntity? = null,
)
