/*
 * Saves one spot: the key goes through mapFunction, then entityMapper, and the result goes to
 * saveSpot.
 */
package app.ixritra.save

import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity

import app.usecase.BaseUseCase

import ixritra.mapping.SpotUseCases

import app.result.SaveResult

import app.executor.ActionCallback
import app.executor.ErrorHandler

/**
 * The executor arguments are only passed on to BaseUseCase.
 */
class SpotSaver(
        private val spotUseCases: SpotUseCases,
        threadExecutor: ActionCallback,
        postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * A null key throws at !!, and a key of any other type throws at the cast. Both happen before
     * any mapper or the repository is reached.
     */
    override fun createSingle(key: Any?): SaveResult =
            (key as AllSpotEntity?)!!
            .run { spotUseCases.spotMappers.mapFunction.invoke(this) }
            .run { spotUseCases.components.mappers.entityMapper.invoke(this) }
            .run { spotUseCases.components.repository.saveSpot(this) }
}
