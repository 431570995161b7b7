/*
 * Passes one ad's clicks to the ad sync store through the settings repository; the caller packs
 * the three values into a Triple.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.SettingsStore
import app.usecase.BaseUseCase

/**
 * Stores the clicks of one ad: the parameter is Triple(ad id, clicks as a JSON list, action type).
 * An empty clicks text clears them after they were sent.
 */
class ClickSaver(
    val repository: SettingsStore,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {
    override fun createSingle(any: Any?): rs.a_2 {
        // Destructuring needs a Triple; each part is then cast to String, so a null or non-text
        // part throws before anything is written.
        val (id, clicks, type) = any as Triple<*, *, *>
        return repository.adSyncHolder.api.setClick(id as String, clicks as String, type as String)
    }
}
