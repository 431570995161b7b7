/*
 * Reads the stored tours for a list of stamp-rally ids through the repository.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseTourEntity

/** The stored tours with the given stamp-rally ids (tours in range). */
class TourRangeSearcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<List<String>, BaseTourEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        // Only the List type is checked at run time, not the elements, so a list of non-texts
        // passes this cast.
        @Suppress("UNCHECKED_CAST")
        param as List<String>
        // The list goes to the repository as given, including when it is empty.
        return rs.e_2(repository.searchTourByRange(param))
    }
}
