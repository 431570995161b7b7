package com.ixmero.service.model.spot

/**
 * 回遊情報
 */
data class SpotService(
    /**
     * スポットKEY
     */
    val spotKey: String?,
    /**
     * 訪問日時
     */
    val accessDt: String? = null,
    /**
     * 位置情報スキャンの際のスタンプラリーID
     */
    val stampRallyId: String? = null,
    /**
     * 取得対象のスポットID
     */
    var spotId: String? = null,
    /**
     * 画像取得対象のスポットID
     */
    var entityNumber: String? = null,
    /**
     * 緯度
     */
    val latitude: Double? = null,
    /**
     * 経度
     */
    val longitude: Double? = null,
    /**
     * オフライン時スポットKEY
     */
    var qrValue: String? = null,
    val isOffline: String? = null
)
