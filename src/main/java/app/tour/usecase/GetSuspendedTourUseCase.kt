/*
 * Observable use case that reads a tour's stored offline suspensions and maps them to domain
 * entities.
 */
package app.tour.usecase

import app.action.ObservableAction
import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.domain.component.detail.entity.SuspendTourEntity
import com.ixmero.local.component.detail.model.SuspendTourCache
import rs.e_2

/** The suspensions of a tour stored on the device while offline (to be sent later). */
class GetSuspendedTourUseCase(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<String, List<SuspendTourEntity>>(callback, errorHandler) {
    /**
     * The tour id must be a non-null String. Each emitted cache list becomes a new entity list
     * through DetailEntities.suspendTour, and an empty list stays empty.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<List<SuspendTourEntity>> =
        e_2((dependencies.repository.tourStore.getSuspendedTour(param as String) as e_2<List<SuspendTourCache>>)
            .map { list -> list.map(DetailEntities::suspendTour) })
}
