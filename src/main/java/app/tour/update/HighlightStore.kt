/*
 * Use case that maps one tour entity in two steps and then overwrites the stored tour with the
 * result.
 */
package app.tour.update

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import ixritra.mapping.TourUseCases

/**
 * Updates one stored photo-book tour (IxriTraViewModel3's updateAllTourUseCase): mapped as
 * TourSaver maps it, then written with updateAllTour instead of saveAllTour.
 */
class HighlightStore(
    private val tourUseCases: TourUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * Order matters here: the output of tourMapFunction is the input of
     * components.mappers.tourMapper, whose result updateAllTour writes. A null parameter fails at
     * !!.
     */
    override fun createSingle(any: Any?) =
        (any as AllTourEntity?)!!
            .run { tourUseCases.tourMappers.tourMapFunction.invoke(this) }
            .run { tourUseCases.components.mappers.tourMapper.invoke(this) }
            .run { tourUseCases.components.repository.updateAllTour(this) }
}
