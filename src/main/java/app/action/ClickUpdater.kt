/*
 * Records when one ad was last shown, through the same ad sync store that ClickSaver uses.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.SettingsStore
import app.usecase.BaseUseCase

/** Stores Pair(ad id, last shown date) for one ad (the hidden-ad dialog). */
class ClickUpdater(
    val repository: SettingsStore,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {
    override fun createSingle(any: Any?): rs.a_2 {
        // Needs a Pair whose two parts are both texts; otherwise the casts throw and nothing is
        // stored.
        val (id, last) = any as Pair<*, *>
        return repository.adSyncHolder.api.update(id as String, last as String)
    }
}
