package com.ixmero.service.model.geofence

/**
 * Geofence service.
 *
 */
data class GeofenceService(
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
    val sent: Int? = 0,
    val langKey: String? = "",
    val spotKey: String? = "",
    val checkCd: String? = "",
    val geofenceInterval: String? = "",
    val lastSentDt: String? = "",
    var distance: Float? = null
)
