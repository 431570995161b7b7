/*
 * Reads one stored spot by key through the tour repository, both as an ObservableAction and as a
 * raw stream for chaining.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.SpotDataEntity

/** The stored spot with the given spot key. */
class SpotFetcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<String, SpotDataEntity>(threadExecutor, postExecutionThread) {
    /**
     * The key must be a non-null String; otherwise the cast throws, so getSpot(null) fails before
     * the repository is asked.
     */
    override fun createObservable(param: Any?): rs.e_2<*> = rs.e_2(repository.getSpot(param as String))

    /** The spot as a stream, for callers that chain on it (geofence enter). */
    @Suppress("UNCHECKED_CAST")
    fun getSpot(spotKey: String?): rs.e_2<Any?> = createObservable(spotKey) as rs.e_2<Any?>
}
