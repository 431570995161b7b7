/*
 * Holds a status string, a nullable list of GeofenceData, and geofenceInterval kept as a string
 * rather than a number.
 */
package com.ixmero.data.component.detail.entity

import com.ixmero.data.component.status.entity.GeofenceData

data class JoinTourStatusData(
    val status: String? = null,
    val geofence: List<GeofenceData>? = null,
    val geofenceInterval: String? = null
)
