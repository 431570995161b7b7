/*
 * Holds a nullable list of GeofenceData and a geofenceInterval kept as text, both defaulting to
 * null.
 */
package com.ixmero.data.component.geofence.entity

import com.ixmero.data.component.status.entity.GeofenceData

data class GeofenceListData (
    val geofence: List<GeofenceData>? = null,
    val geofenceInterval: String? = null
)
