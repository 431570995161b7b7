/*
 * Reads one stored tour by stamp-rally id through the repository, for callers that hold an id
 * rather than a keyword.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseTourEntity

/**
 * The stored tour of a stamp-rally id (the notice's tour link, TourViewModel.getTourByCK): a tour id is
 * no search keyword (TourRepository.searchTours would look for it in the titles), so it is read by id.
 */
class TourIdFetcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<String, BaseTourEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        // The id must be a non-null String; it goes to getTourByStampRallyId unchanged, with no
        // trimming and no search matching.
        param as String
        return rs.e_2(repository.getTourByStampRallyId(param))
    }
}
