/*
 * Saves one tour: the key goes through tourMapFunction, then tourMapper, and the result goes to
 * saveAllTour.
 */
package app.ixritra.save

import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity

import app.usecase.BaseUseCase

import ixritra.mapping.TourUseCases

import app.result.SaveResult

import app.executor.ActionCallback
import app.executor.ErrorHandler

/**
 * Only tourUseCases is kept; the executor arguments go to BaseUseCase.
 */
class TourSaver(
        private val tourUseCases: TourUseCases,
        threadExecutor: ActionCallback,
        postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * The key must be a non-null AllTourEntity. Null throws at !!, and any other type throws at
     * the cast before any mapping runs.
     */
    override fun createSingle(key: Any?): SaveResult =
            (key as AllTourEntity?)!!
            .run { tourUseCases.tourMappers.tourMapFunction.invoke(this) }
            .run { tourUseCases.components.mappers.tourMapper.invoke(this) }
            .run { tourUseCases.components.repository.saveAllTour(this) }
}
