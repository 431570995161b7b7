package com.ixmero.spottour.ui.home.model.notification

/**
 * 通知情報とステータスをまとめたモデル
 */
data class BaseNotification (
    val data: List<Notification>? = null, // 通知情報のリスト

    val appStatus: AppStatus? = null // ステータス
)
