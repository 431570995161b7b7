/*
 * Sends an ad click to the server as a write use case; the caller passes the form fields, and
 * BaseUseCase runs the returned call.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import com.ixmero.network.service.API

/** Reports ad clicks to the server (set_ad); the parameter is the request's form fields. */
class AdClickSaver(
    val api: API,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {
    /**
     * Unchecked cast: any map type passes, and a non-map argument throws before any request is
     * made.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createSingle(any: Any?): rs.a_2 = api.setAdClick(any as Map<String, String>)
}
