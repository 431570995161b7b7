/*
 * Holds one notification's fields as nullable values and implements Serializable, plus two checks
 * that turn its string delete flag and nullable read flag into plain Booleans.
 */
package com.ixmero.spottour.ui.home.model.notification

import java.io.Serializable

/**
 * 通知情報
 */
data class Notification (

    var informationId:String? = null, //情報番号

    val publicInformationId:String? = null, //公共情報番号

    val stampRallyId:String? = null, //スタンプラリー番号

    val checkCd:String? = null, //スタンプラリーチェックコード

    val url:String? = null, //URL

    var title:String? = null, //タイトル

    val message:String? = null, //メッセージ

    val releaseDt:String? = null, //掲載開始日時

    val isDel:String? = null, //削除フラグ

    var isRichText:String? = null, //リッチテキスト有無

    var richTextUrl:String? = null, //リッチテキストURL

    var richTextType:String? = null, //リッチテキスト種別

    var isRead:Boolean? = null, //既読フラグ

    var newUpdateDt:String? = null //新着日時
): Serializable

/**
 * 削除フラグ判定
 */
fun Notification.isDeleted():Boolean {
    // Only the exact string "1" counts as deleted; null, "0" or any other text gives false.
    return isDel != null && isDel == "1"
}

/**
 * 未読フラグ判定
 */
fun Notification.isNotRead():Boolean {
    // Only an explicit false returns true; a null read flag does not mark the notification as
    // unread.
    return isRead != null && isRead == false
}
