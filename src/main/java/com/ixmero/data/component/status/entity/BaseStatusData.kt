/*
 * Groups a status result code with nested status, user, push and GPS data, interruption and
 * geofence lists, and string interval and update-time values.
 */
package com.ixmero.data.component.status.entity

/**
 * Every field is nullable and defaults to null, so any field left unset is null rather than empty
 * and readers must null-check each one.
 */
data class BaseStatusData (
    val result : Int? =  null,
    val data : StatusData? =  null, //	ステータスの情報
    val user : UserData? =  null, //	ユーザの情報
    val localPushStatus : LocalPushStatusData? =  null, //	Pushステータスの情報
    val gpsSettings: GpsSettingsStatusData? =  null,
    val interruptedInformation: List<InterruptedInformationData>? =  null,
    val geofence: List<GeofenceData>? =  null, // ジオフェンスの情報
    val geofenceInterval: String? =  null,
    val lastUpdateDt: String? =  null
)
