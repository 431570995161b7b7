/*
 * Fetches one tour's detail through the repository and lets the caller choose, on each call,
 * between the cache and the server.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import tour.params.GetTourParam

/** One tour (get_tourdetail) for the request's stamprally_id; forceUpdate skips the cache. */
class StampRallyFetcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<GetTourParam, BaseTourEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        // A non-GetTourParam argument throws here; param.param is the request, and forceUpdate is
        // passed on unchanged.
        param as GetTourParam
        return rs.e_2(repository.getTour(param.param, param.forceUpdate))
    }
}
