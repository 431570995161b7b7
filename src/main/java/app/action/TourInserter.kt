/*
 * Saves a newly fetched tour through the repository as a BaseUseCase write.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import app.usecase.BaseUseCase
import com.ixmero.domain.component.tour.entity.TourEntity

/** Stores a newly fetched tour. The parameter is the TourEntity. */
class TourInserter(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {
    /**
     * Casts to TourEntity, throwing on anything else, then wraps the repository's save.
     */
    override fun createSingle(any: Any?): rs.a_2 = rs.a_2(repository.saveTour(any as TourEntity))
}
