/*
 * Groups one status result: a result code, status data, user, local push and GPS settings,
 * interrupted-information and geofence lists, interval and update-time strings, all defaulting to
 * null.
 */
package com.ixmero.domain.component.status.entity

data class BaseStatusEntity(
    val result: Int? = null,
    val data: StatusEntity? = null,
    val user: UserEntity? = null,
    val localPushStatus: LocalPushStatusEntity? = null,
    val gpsSettings: GpsSettingsStatusEntity? = null,
    val interruptedInformation: List<InterruptedInformationEntity>? = null,
    val geofence: List<GeofenceEntity>? = null,
    val geofenceInterval: String? = null,
    val lastUpdateDt: String? = null
)
