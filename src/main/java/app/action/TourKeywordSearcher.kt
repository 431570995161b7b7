/*
 * Searches the tours by keyword or access code, optionally refreshing the stored list from the
 * server first.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import tour.params.SearchTourParam

/**
 * Keyword or access-code search over the tours (TourRepository.searchTours tells them apart). With
 * forceUpdate the request map goes to get_tourlist first (an access code as check_cd, so the
 * server's private tours of that code come back and are stored), then the stored tours are searched.
 */
class TourKeywordSearcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<SearchTourParam, BaseTourEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        param as SearchTourParam
        // Without forceUpdate, only the local store is searched and no request is sent.
        if (!param.forceUpdate) return rs.e_2(repository.searchTours(param.keyword))
        // flatMap runs the search for each emission of getTours, so the search sees the tours it
        // has just stored; if the request fails, no search runs and the error is passed on.
        return rs.e_2(repository.getTours(param.param, true).flatMap { repository.searchTours(param.keyword) })
    }
}
