/*
 * Top-level notification payload that combines a result code, a list of notifications and an
 * optional app status.
 */
package app.notification.entity

data class BaseNotificationEntity(
        val result: Int?,
        val nowDt: String?,
        val data: List<NotificationEntity>?,
        val appStatus: AppStatusEntity?,
        val lastUpdateDt: String? )
