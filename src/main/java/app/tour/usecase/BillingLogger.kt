/*
 * Use case that deletes a tour's stored offline suspension through the tour store.
 */
package app.tour.usecase

import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase

import rs.a_2

/** Removes a tour's stored offline suspension (after it was sent). */
class BillingLogger(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {
    /**
     * The id is cast as String?, so a null id reaches clearSuspendedTour unchanged; the a_2 it
     * returns is passed back as is.
     */
    override fun createSingle(any: Any?): a_2 =
        dependencies.repository.tourStore.clearSuspendedTour(any as String?)
}
