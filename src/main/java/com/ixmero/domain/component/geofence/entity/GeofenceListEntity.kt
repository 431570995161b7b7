/*
 * Pairs geofence entries with an interval held as text; both default to null.
 */
package com.ixmero.domain.component.geofence.entity

import com.ixmero.domain.component.status.entity.GeofenceEntity

data class GeofenceListEntity(
    val geofence: List<GeofenceEntity>? = null,
    val geofenceInterval: String? = null,
)
