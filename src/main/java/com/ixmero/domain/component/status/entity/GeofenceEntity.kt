/*
 * Holds one geofence's settings, mostly as nullable strings defaulting to empty and flags
 * defaulting to 0. Only pushed is var. The shouldSend and withinPeriod extensions read lastSentDt,
 * geofenceInterval, fromDt and toDt.
 */
package com.ixmero.domain.component.status.entity

data class GeofenceEntity(
    val geofenceId: String? = "",
    val geofenceType: String? = "",
    val stampRallyId: String? = "",
    val title: String? = "",
    val message: String? = "",
    val url: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val range: String? = "",
    val fromDt: String? = "",
    val toDt: String? = "",
    var pushed: Int? = 0,
    val sent: Int? = 0,
    //多言語対応
    val langKey:String? ="",
    //共通認証の投稿権限
    val spotKey:String? = "",
    //ミッション完了メール送信フラグ
    val checkCd:String? = "",
    //ジオフェンス通知間隔（時間）
    val geofenceInterval: String? = "",
    //前回ジオフェンス送信日時（ミリ秒）
    val lastSentDt: String? = ""
)
