/*
 * Holds a tour's join status, its optional geofences and their interval, each null by default.
 */
package com.ixmero.presentation.component.detail.model

import com.ixmero.presentation.component.status.model.GeofenceModel

data class JoinTourStatusModel(
    val status: String? = null,
    val geofence: List<GeofenceModel>? = null,
    val geofenceInterval: String? = null
)
