/*
 * Reads the stored set statuses of one tour. The param is cast to a String id and passed to the
 * tour set status store, and the store's result is wrapped as a Single. Each cached row is then
 * mapped to a domain entity, and the mapped list is emitted once as an Observable inside e_2.
 */
package app.tour.usecase

import app.action.ObservableAction
import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.domain.component.detail.entity.TourSetStatusEntity
import com.ixmero.local.component.tour.model.TourSetStatusCache
import io.reactivex.rxjava3.core.Single
import rs.e_2

/** The stored set status of a tour (an empty id reads every tour's). */
class GetTourSetStatusUseCase(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<String, List<TourSetStatusEntity>>(callback, errorHandler) {
    /**
     * The param must be a non-null String. Null or another type makes the cast throw before the
     * store is reached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<List<TourSetStatusEntity>> =
        e_2(Single.wrap(dependencies.repository.tourSetStatusStore.getTourSetStatus(param as String) as rs.m_2<List<TourSetStatusCache>>)
            .map { list -> list.map(DetailEntities::tourSetStatus) }.toObservable())
}
