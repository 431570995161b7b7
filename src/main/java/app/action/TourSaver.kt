/*
 * Writes a changed tour back to the local store and, as a CompletableAction, reports only its
 * start and any failure.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.TourEntity

/** Writes a changed tour back to the local store. The parameter is the TourEntity. */
class TourSaver(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : CompletableAction(threadExecutor, postExecutionThread) {
    /**
     * A non-TourEntity argument throws on the cast.
     */
    override fun createSingle(any: Any?): rs.a_2 = rs.a_2(repository.updateTour(any as TourEntity))
}
