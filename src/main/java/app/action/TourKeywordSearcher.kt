package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import tour.params.SearchTourParam

/** Keyword or access-code search over the tours (TourRepository.searchTours tells them apart). */
class TourKeywordSearcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<SearchTourParam, BaseTourEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        param as SearchTourParam
        return rs.e_2(repository.searchTours(param.keyword))
    }
}
