/*
 * Holds one spot's data in nullable fields; the var fields can be reassigned after construction.
 */
package com.ixmero.domain.component.stamp.entity

/**
 * spotKey has no default, so every caller must pass it, even as null; isAcquired defaults to false
 * rather than null.
 */
data class SpotEntity(
    val spotKey: String?,
    val accessDt: String? = null,
    val stampRallyId: String? = null,
    var spotId: String? = null,
    var entityNumber: String? = null,
    val latitude: Double?= null,
    val longitude: Double? = null,
    var qrValue: String? = null,
    var wifiSSID: String? = null,
    val isOffline: String? = null,
    val isAcquired: Boolean? = false,
    var isSent: Boolean? = null,
)
