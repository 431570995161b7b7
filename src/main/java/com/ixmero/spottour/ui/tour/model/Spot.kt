/*
 * Holds one spot's data; every field is nullable and defaults to null, so a spot can be built from
 * partial data with named arguments.
 */
package com.ixmero.spottour.ui.tour.model

/**
 * The var fields, such as spotId and isSent, can change after construction.
 */
data class Spot (
    // 達成日時
    val accessDt: String? = null,
    val stampRallyId: String? = null,
    val spotKey: String?=null,
    // スポットキーなどでロードしたスポットデータと結合させるためのスポットID。
    var spotId: String? = null,
    var entityNumber: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    // このスポット固有のＱＲの値（ＱＲが設定されているスポットの場合）
    var qrValue: String? = null,
    // このスポット固有のＷｉＦＩのＳＳＩＤ（ＷｉＦＩが設定されているスポットの場合）
    var wifiSSID: String? = null,
    // 達成区分（Online, Offline）
    val isOffline: String? = null,
    // 達成済みか
    var isAcquired: Boolean? = null,
    // API送信済みか
    var isSent: Boolean? = null
)
