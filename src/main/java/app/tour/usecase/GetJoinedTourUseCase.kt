/*
 * Observable use case that reads a tour's stored offline joins and maps them to domain entities.
 */
package app.tour.usecase

import app.action.ObservableAction
import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import com.ixmero.local.component.detail.model.JoinTourCache
import rs.e_2

/** The joins of a tour stored on the device while offline (to be sent later). */
class GetJoinedTourUseCase(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<String, List<JoinTourEntity>>(callback, errorHandler) {
    /**
     * The tour id must be a non-null String. Each emitted cache list becomes a new entity list
     * through DetailEntities.joinTour, and an empty list stays empty.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<List<JoinTourEntity>> =
        e_2((dependencies.repository.tourStore.getJoinedTour(param as String) as e_2<List<JoinTourCache>>)
            .map { list -> list.map(DetailEntities::joinTour) })
}
