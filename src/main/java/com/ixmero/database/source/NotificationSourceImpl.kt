/*
 * Backs NotificationRepository with NotificationDao, converting NotificationCache lists with
 * NotificationRoomMapper in both directions. The three write methods convert their list the same
 * way with mapToDatabase and differ only in which dao call they reach: saveNotification,
 * updateNotificationStatus or updateNotifications. Clearing delegates directly to the dao, and
 * reading converts each dao result through mapFromDatabase.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.NotificationDao
import com.ixmero.database.mapper.NotificationRoomMapper
import com.ixmero.local.component.notification.model.NotificationCache
import notification.NotificationRepository
import rs.a_2
import rs.e_2

class NotificationSourceImpl(
    private val dao: NotificationDao,
    private val mapper: NotificationRoomMapper
): NotificationRepository {
    override fun clear(): a_2 {
        return dao.clear()
    }

    override fun getNotifications(): e_2<List<NotificationCache>> {
        return dao.getNotifications().map {
            mapper.mapFromDatabase(it)
        }.d()
    }

    override fun saveNotification(notificationRoom: List<NotificationCache>): a_2 {
        return dao.saveNotification(mapper.mapToDatabase(notificationRoom))
    }

    /**
     * Like updateNotifications, this passes whole converted entries to the dao rather than ids, so
     * the new status must already be set on each NotificationCache.
     */
    override fun updateNotificationStatus(notificationRoom: List<NotificationCache>): a_2 {
        return dao.updateNotificationStatus(mapper.mapToDatabase(notificationRoom))
    }

    override fun updateNotifications(notificationRoom: List<NotificationCache>): a_2 {
        return dao.updateNotifications(mapper.mapToDatabase(notificationRoom))
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun applyNotifications(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
