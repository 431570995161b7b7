/*
 * Saves one tour set status: the argument is converted to its cache form and handed to the tour
 * set status store, whose a_2 is returned.
 */
package app.tour.usecase

import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import com.ixmero.domain.component.detail.entity.TourSetStatusEntity
import rs.a_2

/** Stores a tour's set status. */
class PaywallConfig(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {
    /**
     * A null or non-entity argument throws on the cast before the store is called.
     */
    override fun createSingle(any: Any?): a_2 =
        dependencies.repository.tourSetStatusStore.saveTourSetStatus(DetailEntities.tourSetStatusCache(any as TourSetStatusEntity))
}
