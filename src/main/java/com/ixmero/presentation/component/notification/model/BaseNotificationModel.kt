/*
 * Groups a result code, a NotificationModel list and an AppStatusModel; every field defaults to
 * null.
 */
package com.ixmero.presentation.component.notification.model

data class BaseNotificationModel(
    val result: Int? = null,
    val nowDt: String? = null,
    val data: List<NotificationModel>? = null,
    val appStatus: AppStatusModel? = null,
    val lastUpdateDt: String? = null
)
