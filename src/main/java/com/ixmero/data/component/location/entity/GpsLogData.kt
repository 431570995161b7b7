/*
 * Holds one GPS sample: a time, coordinates and three optional flags.
 */
package com.ixmero.data.component.location.entity

data class GpsLogData(
    val accessDate: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isBackground: Boolean? = null,
    val isOffline: Boolean? = null,
    val isStart: Boolean? = null,
)
