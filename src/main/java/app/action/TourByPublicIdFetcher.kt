/*
 * Reads one stored tour by its public id through the repository as an ObservableAction.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseTourEntity

/** The stored tour with the given public id. */
class TourByPublicIdFetcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<String, BaseTourEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        // A null or non-text id throws on this cast before the repository is asked.
        param as String
        return rs.e_2(repository.getTourByPublicId(param))
    }
}
