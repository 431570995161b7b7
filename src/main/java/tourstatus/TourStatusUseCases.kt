/*
 * Groups the tour-status actions. Two aliases expose existing use cases under these names.
 * GetJoinedToursUseCase reads the stored joins from the tour store and maps each cache row, field
 * for field, to a JoinTourEntity. Its parameter is never read.
 */
package tourstatus

import app.action.ObservableAction
import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import com.ixmero.local.component.detail.model.JoinTourCache
import rs.e_2

/** Removes a tour's stored offline join (the tour-detail use case of that name). */
typealias ClearJoinedTourUseCase = app.tour.usecase.BillingEvents

/** Removes a tour's stored offline suspension (the tour-detail use case of that name). */
typealias ClearSuspendedTourUseCase = app.tour.usecase.BillingLogger

/** Every tour join stored on the device while offline (to be sent later). */
class GetJoinedToursUseCase(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<Unit?, List<JoinTourEntity>>(callback, errorHandler) {
    /**
     * The store's stream is cast unchecked to a JoinTourCache list stream. Each list is mapped in
     * order, one entity per row, and an empty store yields an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<List<JoinTourEntity>> =
        e_2((dependencies.repository.tourStore.getJoinedTours() as e_2<List<JoinTourCache>>)
            .map { list -> list.map { JoinTourEntity(it.stampRallyId, it.campaignCode, it.accessDt, it.isOffline) } })
}
