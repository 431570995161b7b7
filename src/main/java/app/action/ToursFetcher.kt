/*
 * Loads the tour list through the repository, with the caller choosing on each call whether to
 * skip the cache.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import tour.params.GetTourParam

/** The tour list (get_tourlist) for the given request; forceUpdate skips the repository's cache. */
class ToursFetcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<GetTourParam, BaseTourEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        // The cast needs a GetTourParam; its request map and its forceUpdate flag go to getTours
        // unchanged, as in StampRallyFetcher.
        param as GetTourParam
        return rs.e_2(repository.getTours(param.param, param.forceUpdate))
    }
}
