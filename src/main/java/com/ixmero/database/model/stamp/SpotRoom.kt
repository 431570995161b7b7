package com.ixmero.database.model.stamp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * スポットID:空白のケースあり
 * 実態番号:空白のケースあり
 * 緯度:空白のケースあり
 * 経度:空白のケースあり
 * QRコード値:空白のケースあり
 * WiFiSSID:空白のケースあり
 */
@Serializable
data class SpotRoom(
    val spotKey: String,
    @SerialName("accessDt")
    val accessDt: String? = null,
    val stampRallyId: String? = null,
    var spotId: String? = null,
    var entityNumber: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var qrValue: String? = null,
    val wifiSSID: String? = null,
    val isOffline: String? = null,
    val isAcquired: Boolean? = null,
    val isSent: Boolean? = null
)
