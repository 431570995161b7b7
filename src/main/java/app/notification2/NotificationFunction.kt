package app.notification2

import app.notification.entity.BaseNotificationEntity
import com.ixmero.data.component.notification.entity.BaseNotificationData

// One function object per step of the notification flow, picked by caseIndex
class NotificationFunction(val owner: FactoryBuilder, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The argument's expected type depends on caseIndex; a mismatched argument fails with
     * ClassCastException at the cast.
     */
    override fun invoke(notification: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val notification = notification as BaseNotificationEntity
                // Case 0 clears the primary store before saving, so the saved list replaces the
                // old contents instead of adding to them.
                owner.itemPair.primary.clear().d()
                // A null data list is treated as empty, so the store is cleared and left with
                // nothing saved.
                val data = notification.data ?: emptyList()
                val entity = owner.listMappers.secondListMapper(data)
                owner.itemPair.primary.saveNotification(owner.itemPair.secondary.map(entity)).d()
                return Unit
            }
            1 -> {
                notification as BaseNotificationData

                return BaseNotificationEntity(
                    result = notification.result,
                    nowDt = notification.nowDt,
                    data = owner.listMappers.firstListMapper(notification.data),
                    appStatus = owner.listMappers.secondMapper(notification.appStatus),
                    lastUpdateDt = notification.lastUpdateDt
                ) 
            }
            2 -> return owner.create()
            3 -> {
                val notification = notification as BaseNotificationEntity
                val data = notification.data ?: emptyList()
                val entity = owner.listMappers.secondListMapper(data)
                // Case 3 skips the clear step and calls updateNotifications, so existing entries
                // stay in place.
                owner.itemPair.primary.updateNotifications(owner.itemPair.secondary.map(entity)).d()
                return Unit
            }
            4 -> return owner.create()
            else -> {
                // Any caseIndex above 4 or below 0 lands here and expects a List; every field
                // except data is left null.
                notification as List<*>
                return BaseNotificationEntity(
                    result = null,
                    nowDt = null,
                    data = owner.listMappers.firstListMapper(notification),
                    appStatus = null,
                    lastUpdateDt = null
                )
            }
        }
    }
}
