/*
 * Per-notification display settings. channelId stays null unless set, and vibrate defaults to the
 * values 0 and 300.
 */
package com.ixmero.service.model.notification

import android.app.Notification

data class Option(
    //振動のパターン
    var vibrate: ArrayList<Long> = arrayListOf(0, 300),
    //通知の優先度を指定
    var priority: Int = Notification.PRIORITY_HIGH,
    //通知のチャンネルIDを指定
    var channelId: String? = null
)
