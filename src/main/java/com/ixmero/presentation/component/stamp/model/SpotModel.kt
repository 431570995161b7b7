/*
 * Holds one spot record that Moshi maps from snake_case JSON keys to camelCase properties; every
 * property is nullable and defaults to null.
 */
package com.ixmero.presentation.component.stamp.model

import com.squareup.moshi.Json

data class SpotModel(
        @Json(name = "access_dt") val accessDt: String? = null,
        @Json(name = "stamprally_id") val stampRallyId: String? = null,
        @Json(name = "spot_key") val spotKey: String? = null,
        @Json(name = "spot_id") var spotId: String? = null,
        @Json(name = "entity_number") var entityNumber: String? = null,
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null,
        @Json(name = "qr_value") var qrValue: String? = null,
        @Json(name = "wifi_ssid") var wifiSSID: String? = null,
        @Json(name = "is_offline") val isOffline: String? = null,
        @Transient val isSent: Boolean? = null,
        @Transient val isAcquired: Boolean? = null
)
