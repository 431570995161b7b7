/*
 * Groups a NotificationData list and an AppStatusData; every property defaults to null.
 */
package com.ixmero.data.component.notification.entity

data class BaseNotificationData(
    val result: Int? = null,
    val nowDt: String? = null,
    val data: List<NotificationData>? = null,
    val appStatus: AppStatusData? = null,
    val lastUpdateDt: String? = null
)
