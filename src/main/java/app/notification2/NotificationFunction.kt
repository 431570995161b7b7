/*
 * Gives every step of the notification flow the same (Any?) -> Any? shape, so one class can fill
 * each slot of a chain that works on the owner's mapper and local store. Cases 0 and 3 write
 * mapped lists through localStore.first. Case 1 and the default build a BaseNotificationEntity,
 * and cases 2 and 4 reload from the owner. The type that invoke expects changes with caseIndex,
 * and a wrong type throws ClassCastException at the cast.
 */
package app.notification2

import app.notification.entity.AppStatusEntity
import app.notification.entity.BaseNotificationEntity
import app.notification.entity.NotificationEntity
import com.ixmero.data.component.notification.entity.BaseNotificationData
import com.ixmero.local.component.notification.model.NotificationCache

// One function object per step of the notification flow, picked by caseIndex
class NotificationFunction(val owner: NotificationRepository, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(notification: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val notification = notification as BaseNotificationEntity
                // Clear is called before the save, whereas case 3 only updates, so only case 0
                // drops stored entries first.
                owner.localStore.first.clear().d()
                // A null data list becomes empty, so the save below still runs, only with no
                // entries.
                val data = notification.data ?: emptyList()
                val entity = owner.notificationMapper.secondListMapper(data)
                // The entity list passes through localStore.second.mapList and is cast unchecked
                // to List<NotificationCache>.
                owner.localStore.first.saveNotification(owner.localStore.second.mapList(entity as List<*>) as List<NotificationCache>).d()
                return Unit
            }
            1 -> {
                notification as BaseNotificationData

                // The list and appStatus go through separate mappers, while result, nowDt and
                // lastUpdateDt are copied unchanged.
                return BaseNotificationEntity(
                    result = notification.result,
                    nowDt = notification.nowDt,
                    data = owner.notificationMapper.firstListMapper(notification.data) as List<NotificationEntity>?,
                    appStatus = owner.notificationMapper.secondMapper(notification.appStatus) as AppStatusEntity?,
                    lastUpdateDt = notification.lastUpdateDt
                ) 
            }
            2 -> return owner.loadNotifications()
            3 -> {
                val notification = notification as BaseNotificationEntity
                val data = notification.data ?: emptyList()
                val entity = owner.notificationMapper.secondListMapper(data)
                owner.localStore.first.updateNotifications(owner.localStore.second.mapList(entity as List<*>) as List<NotificationCache>).d()
                return Unit
            }
            4 -> return owner.loadNotifications()
            else -> {
                // Any caseIndex outside 0 to 4 expects a bare list and sets only data.
                notification as List<*>
                return BaseNotificationEntity(
                    result = null,
                    nowDt = null,
                    data = owner.notificationMapper.firstListMapper(notification) as List<NotificationEntity>?,
                    appStatus = null,
                    lastUpdateDt = null
                )
            }
        }
    }
}
