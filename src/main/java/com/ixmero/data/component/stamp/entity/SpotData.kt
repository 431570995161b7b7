/*
 * Holds one spot's coordinates, identifiers, QR value and its acquired and sent flags, all
 * nullable.
 */
package com.ixmero.data.component.stamp.entity

/**
 * Only spotKey lacks a default, so each caller must pass it.
 */
data class SpotData(
    val spotKey: String?,
    val accessDt: String? = null,
    val stampRallyId: String? = null,
    var spotId: String? = null,
    var entityNumber: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var qrValue: String? = null,
    val isOffline: String? = null,
    val wifiSSID: String? = null,
    val isAcquired: Boolean? = null,
    val isSent: Boolean? = null
)
