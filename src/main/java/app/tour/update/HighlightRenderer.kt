/*
 * Use case that copies each spot update into a cache row and writes the whole batch through the
 * spot repository.
 */
package app.tour.update

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import com.ixmero.domain.component.ixritra.entity.all.AllSpotUpdateEntity
import com.ixmero.local.component.ixritra.model.all.AllSpotUpdateCache
import ixritra.mapping.SpotUseCases

/**
 * Updates the stored spots of a tour without touching their photos (IxriTraViewModel3's
 * updateAllSpotsUseCase): each spot's own fields (AllSpotUpdateEntity, no photos) go to updateSpot.
 */
class HighlightRenderer(
    private val spotUseCases: SpotUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * A null parameter fails at !!. Only these six fields are stored, in the cache's constructor
     * order, and the use case returns whatever updateSpot returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createSingle(any: Any?) =
        (any as List<AllSpotUpdateEntity>?)!!
            .map { AllSpotUpdateCache(it.spotKey, it.spotName, it.lastModified, it.centerTimeRange, it.nearInDate, it.tourId) }
            .let { spotUseCases.components.repository.updateSpot(it) }
}
