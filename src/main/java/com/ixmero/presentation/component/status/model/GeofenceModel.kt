/*
 * Immutable description of one geofence, with coordinates, range and date window all held as
 * strings.
 */
package com.ixmero.presentation.component.status.model

/**
 * Properties default to empty strings but still accept null, so code that parses coordinates,
 * range or dates must handle both.
 */
data class GeofenceModel(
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
    val langKey: String? = "",
    val spotKey: String? = "",
    val checkCd: String? = "",
    val geofenceInterval: String? = "",
    val lastSentDt: String? = ""
)
