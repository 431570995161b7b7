/*
 * Builds the use case's Single from the API call that sends the push token, using the param map
 * unchanged.
 */
package domain

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.notification2.NotificationRepository
import app.usecase.BaseUseCase

/**
 * Sends the push token (NotificationViewModel's sendPushTokenUseCase; app.di3.ServiceFactory 15):
 * the request map goes to the server's api/v2/set_pushtoken call as it is.
 */
class LayoutStore(
    val dataSource: NotificationRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {
    /**
     * The param must be a Map. The key and value types are not checked, so only a value that is
     * not a map fails here, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createSingle(any: Any?): rs.a_2 =
        dataSource.remoteApi.client.api.sendPushToken(any as Map<String, String>)
}
