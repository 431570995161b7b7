/*
 * Use case that turns a batch of spot photo updates into cache rows and passes them to the spot
 * repository in one call.
 */
package app.tour.update

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoUpdateEntity
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoUpdateCache
import ixritra.mapping.SpotUseCases

/**
 * Replaces the stored photo lists of several spots at once (IxriTraViewModel3's and
 * PrintingPhotoViewModel's updateAllSpotPhotosUseCase).
 */
class HighlightPresenter(
    private val spotUseCases: SpotUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * A null parameter fails at !!. Each spot's photos go through HighlightSync.toCache, a null
     * photo list stays null, and an empty batch still reaches updateSpotPhotos.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createSingle(any: Any?) =
        (any as List<AllSpotPhotoUpdateEntity>?)!!
            .map { AllSpotPhotoUpdateCache(it.spotKey, it.spotPhoto?.map(HighlightSync::toCache)) }
            .let { spotUseCases.components.repository.updateSpotPhotos(it) }
}
