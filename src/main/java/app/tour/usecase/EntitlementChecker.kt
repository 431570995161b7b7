/*
 * Use case that saves a tour join made offline to the tour store as a cache row.
 */
package app.tour.usecase

import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import rs.a_2

/** Stores a tour join made while offline (GetJoinedTourUseCase reads it back for sending). */
class EntitlementChecker(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {
    /**
     * Any parameter that is not a JoinTourEntity throws at the cast; DetailEntities.joinTourCache
     * copies its four fields.
     */
    override fun createSingle(any: Any?): a_2 =
        dependencies.repository.tourStore.saveJoinedTour(DetailEntities.joinTourCache(any as JoinTourEntity))
}
