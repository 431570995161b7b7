/*
 * Immutable status snapshot that groups the result code with user, push, GPS, interruption and
 * geofence sections.
 */
package com.ixmero.presentation.component.status.model

/**
 * Every property is nullable and defaults to null, so callers must null-check any section left
 * unset.
 */
data class BaseStatusModel(
    val result: Int? = null,
    val data: StatusModel? = null,
    val user: UserModel? = null,
    val localPushStatus: LocalPushStatusModel? = null,
    val gpsSettings: GpsSettingsStatusModel? = null,
    val interruptedInformation: List<InterruptedInformationModel>? = null,
    val geofence: List<GeofenceModel>? = null,
    val geofenceInterval: String? = null,
    val lastUpdateDt: String? = null
)
