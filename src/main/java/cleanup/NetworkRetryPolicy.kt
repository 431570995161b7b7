/*
 * A use case whose single is the repository's clear for the given tour id; both executors go to
 * BaseUseCase unchanged.
 */
package cleanup

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import ixritra.mapping.TourUseCases

/**
 * Removes the stored photo-book tour of one tour id (IxriTraViewModel3's clearAllTourUseCase).
 */
class NetworkRetryPolicy(
    private val tourUseCases: TourUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * The argument must be a String or null; anything else fails at the cast.
     */
    override fun createSingle(any: Any?) = tourUseCases.components.repository.clear(any as String?)
}
