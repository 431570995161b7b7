package com.ixmero.data.component.status.entity

/**
 * ジオフェンスの情報
 */
data class GeofenceData (
    val geofenceId: String? = "",
    val geofenceType: String? = "",
    val stampRallyId: String? = "",
    val title: String? = "",
    val message: String? = "",
    val url: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val range: String? = "",
    val fromDt: String? = "",
    val toDt: String? = "",
    var pushed: Int? = 0,
    var sent: Int? = 0,
    val langKey: String? = "",
    val spotKey: String? = "",
    val checkCd: String? = "",
    val geofenceInterval: String? = "",
    var lastSentDt: String? = ""
)
