/*
 * Declares a Flow read of NotificationRoom lists plus list-based save, status update, update and
 * clear calls, each write returning a SaveResult.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.notification.NotificationRoom
import rs.Flow
import rs.SaveResult

interface NotificationDao {

    fun getNotifications(): Flow<List<NotificationRoom>>

    fun saveNotification(notificationRoom: List<NotificationRoom>): SaveResult

    fun updateNotificationStatus(notificationRoom: List<NotificationRoom>): SaveResult

    fun updateNotifications(notificationRoom: List<NotificationRoom>): SaveResult

    fun clear(): SaveResult
}
