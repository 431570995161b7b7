/*
 * Chooses one of three notification sources by the EntityParam flags. The first merges a server
 * fetch with the stored read state. The second uses a server fetch that replaces the stored list.
 * The third is the stored list alone. The two fetch branches wrap their RxJava Observable in
 * rs.e_2, while the stored-list branch returns the repository's result directly. clear releases
 * running work through the base class's dispose.
 */
package domain

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.notification.entity.BaseNotificationEntity
import app.notification2.NotificationFunction
import app.notification2.NotificationRepository
import app.usecase.BaseObservableUseCase
import app.usecase.EntityParam

/**
 * Gets the notifications (NotificationViewModel's getNotificationsUseCase; app.di3.ServiceFactory 12).
 * With forceUpdate the server's list, which then replaces the stored one (with isNeedStatus: joins it, and the
 * stored list with its read state is emitted); otherwise the stored list.
 * Emits BaseNotificationEntity.
 */
class ThemeStore(
    val dataSource: NotificationRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseObservableUseCase(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        // A param that is not an EntityParam throws ClassCastException.
        val entityParam = param as EntityParam
        // The combined flags are checked first, so that case never reaches the plain replace
        // branch. isNeedStatus without forceUpdate falls through to the stored list.
        if (entityParam.forceUpdate && entityParam.isNeedStatus) {
            // The server's notices join the stored ones, which keep their read state (NotificationFunction 3), and
            // the stored list is read back with it (NotificationFunction 4).
            return rs.e_2(dataSource.fetchNotifications(entityParam.param)
                .doOnNext { NotificationFunction(dataSource, 3).invoke(it) }
                .flatMap { NotificationFunction(dataSource, 4).invoke(it) as io.reactivex.rxjava3.core.ObservableSource<*> })
        }
        if (entityParam.forceUpdate) {
            val store = dataSource.localStore
            return rs.e_2(dataSource.fetchNotifications(entityParam.param).doOnNext {
                // A null data list becomes empty, so a response without data still wipes the
                // stored notices.
                val data = dataSource.notificationMapper.secondListMapper.invoke((it as BaseNotificationEntity).data.orEmpty())
                // clear runs before saveNotification, so afterwards the store holds only the
                // server's list. Both run inside doOnNext, before the item reaches the subscriber.
                store.dao.clear().d()
                store.dao.saveNotification(store.second.mapList(data as List<*>) as List<com.ixmero.local.component.notification.model.NotificationCache>).d()
            })
        }
        // Without forceUpdate the server is not contacted.
        return dataSource.loadNotifications()
    }

    /** The view model's name for releasing the running work. */
    fun clear() = dispose()
}
