/*
 * Fetches the app status, pairs it with the stored geofences, runs a store step on that pair, and
 * emits the status as a domain entity. The stream is built anew on each call from the repository's
 * remote client, its data converter and its entity mapper.
 */
package app.status.usecase

import app.action.ObservableAction
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.status.GeofenceStore
import app.ui.action.ActivityAction
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.domain.component.status.entity.BaseStatusEntity
import io.reactivex.rxjava3.core.ObservableSource

/**
 * The app status (get_status: user, GPS send/calc intervals, update status, interrupt notices,
 * geofences) for the request's form fields, mapped response -> data -> entity.
 */
class GetStatusUseCase(
    val repository: GeofenceStore,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<Map<String, String>, BaseStatusEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        @Suppress("UNCHECKED_CAST")
        param as Map<String, String>
        val remote = repository.dataSource
        // The answer's geofences and interrupt notices are stored with the stored geofences' send state
        // (ActivityAction 8), then mapped on.
        @Suppress("UNCHECKED_CAST")
        val stored = repository.mapper.loadAll() as ObservableSource<List<GeofenceData>>
        // zipWith waits for both sources, so the status is emitted only after the stored list
        // arrives, and if the stored source emits nothing, no status comes out. The store step
        // runs only for its side effect; the data object itself is passed on to the entity
        // mapping.
        return rs.e_2(
            remote.client.getStatus(param)
                .map { remote.config.toBaseStatusData(it) }
                .zipWith(stored) { data, list -> ActivityAction(repository, 8, param).invoke(Pair(data, list)); data }
                .map { repository.logger.toEntity(it) }
        )
    }
}
