/*
 * Records one GPS reading: access time as a Long, coordinates and three nullable state flags.
 */
package com.ixmero.domain.component.location.entity

data class GpsLogEntity(
    val accessDate: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isBackground: Boolean? = null,
    val isOffline: Boolean? = null,
    val isStart: Boolean? = null,
)
