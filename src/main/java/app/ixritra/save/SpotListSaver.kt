/*
 * Saves a list of spots in a single repository call, after mapping every element through two
 * mapping stages in turn.
 */
package app.ixritra.save

import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity

import app.usecase.BaseUseCase

import ixritra.mapping.SpotUseCases

import app.result.SaveResult

import app.executor.ActionCallback
import app.executor.ErrorHandler

/**
 * The two executor arguments go straight to BaseUseCase; only spotUseCases is used here.
 */
class SpotListSaver(
        private val spotUseCases: SpotUseCases,
        threadExecutor: ActionCallback,
        postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * A null key throws at !!. The element cast is unchecked, so a wrong element type fails only
     * when a mapper reaches it. An empty list still calls saveSpot, with an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createSingle(key: Any?): SaveResult =
            (key as List<AllSpotEntity>?)!!
            .map(spotUseCases.spotMappers.mapFunction::invoke)
            .map(spotUseCases.components.mappers.entityMapper::invoke)
            .run { spotUseCases.components.repository.saveSpot(this) }
}
