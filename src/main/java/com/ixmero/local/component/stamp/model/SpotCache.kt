/*
 * Holds one spot record; spotKey has no default and must be passed, possibly as null, while
 * spotId, entityNumber, qrValue and wifiSSID stay mutable after construction.
 */
package com.ixmero.local.component.stamp.model

data class SpotCache(
        val spotKey: String?,
        val accessDt: String? = null,
        val stampRallyId: String? = null,
        var spotId: String? = null,
        var entityNumber: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        var qrValue: String? = null,
        var wifiSSID: String? = null,
        val isOffline: String? = null,
        val isAcquired: Boolean? = null,
        val isSent: Boolean? = null
)
