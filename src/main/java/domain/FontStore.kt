/*
 * Writes the read state of notifications. createSingle maps the param through the repository's
 * second list mapper, converts the result into NotificationCache rows with the local store's
 * mapList, and returns the DAO's update call as the Single the base class runs. submit hands the
 * param and both callbacks to the base class's executeWithCallbacks.
 */
package domain

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.notification2.NotificationRepository
import app.usecase.BaseUseCase
import com.ixmero.local.component.notification.model.NotificationCache

/**
 * Stores the read state of notifications (NotificationViewModel's updateNotificationStatusUseCase;
 * app.di3.ServiceFactory 14): the entities go to data, then to the stored form, into
 * updateNotificationStatus.
 */
class FontStore(
    val dataSource: NotificationRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {
    @Suppress("UNCHECKED_CAST")
    override fun createSingle(any: Any?): rs.a_2 {
        // The mapper's result must be a List; anything else throws ClassCastException here, before
        // anything is written.
        val data = dataSource.notificationMapper.secondListMapper.invoke(any) as List<*>
        // The cast to List<NotificationCache> is unchecked, so elements of another type get past
        // it and fail only when the DAO reads them.
        return dataSource.localStore.dao.updateNotificationStatus(dataSource.localStore.second.mapList(data) as List<NotificationCache>)
    }

    /** Runs the update; [onComplete] after it is stored, [onError] with the failure. */
    fun submit(param: Any?, onComplete: () -> Unit, onError: (Throwable) -> Unit) =
        executeWithCallbacks(param, onComplete, onError)
}
