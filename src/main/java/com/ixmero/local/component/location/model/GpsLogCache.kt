/*
 * Immutable location log record with six nullable fields that all default to null, so any subset
 * may be left unset.
 */
package com.ixmero.local.component.location.model

data class GpsLogCache (
    val accessDate: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isBackground: Boolean? = null,
    val isOffline: Boolean? = null,
    val isStart: Boolean? = null
)
