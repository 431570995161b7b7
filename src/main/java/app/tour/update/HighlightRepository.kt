/*
 * Use case that writes one spot's nearInDate through the spot repository.
 */
package app.tour.update

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import ixritra.mapping.SpotUseCases
import spot.param.UpdateAllSpotParam

/**
 * Sets the nearest photo date of one stored spot (IxriTraViewModel3's updateAllSpotUseCase).
 */
class HighlightRepository(
    private val spotUseCases: SpotUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * The parameter must be an UpdateAllSpotParam; any other value, null included, throws at the
     * cast.
     */
    override fun createSingle(any: Any?) =
        (any as UpdateAllSpotParam).let {
            spotUseCases.components.repository.updateSpotDate(it.spotKey, it.nearInDate)
        }
}
