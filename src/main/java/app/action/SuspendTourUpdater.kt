/*
 * Writes a tour's suspended state; as a CompletableAction, it reports when the write starts and
 * whether it failed.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.TourEntity

/** Stores the tour's suspended state. The parameter is the TourEntity. */
class SuspendTourUpdater(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : CompletableAction(threadExecutor, postExecutionThread) {
    /**
     * The cast needs a TourEntity and throws on anything else.
     */
    override fun createSingle(any: Any?): rs.a_2 = rs.a_2(repository.updateSuspendTour(any as TourEntity))
}
