/*
 * Use case that empties every stored tour set status.
 */
package app.tour.usecase

import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import rs.a_2

/** Removes every stored tour set status. */
class ClearTourSetStatusUseCase(
    val appDependencies: AppDependencies,
    actionCallback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(actionCallback, errorHandler) {
    /**
     * The parameter is ignored, so every call clears all statuses whatever value is passed.
     */
    override fun createSingle(any: Any?): a_2 = appDependencies.repository.tourSetStatusStore.clearTourSetStatus()
}
