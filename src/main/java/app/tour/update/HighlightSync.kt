/*
 * Use case that turns one spot's photos into cache rows and replaces them in the spot repository;
 * its toCache is also used by the batch photo update.
 */
package app.tour.update

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache
import ixritra.mapping.SpotUseCases
import spot.param.UpdateAllSpotPhotoParam

/**
 * Replaces the stored photo list of one spot (IxriTraViewModel2/3's updateAllSpotPhoto(BySpotKey)
 * use case); each photo is stored field by field, its name is not kept (as SpotUseCases' mappers).
 */
class HighlightSync(
    private val spotUseCases: SpotUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler,
) : BaseUseCase(threadExecutor, postExecutionThread) {

    /**
     * Every element of param.photos is cast to AllSpotPhotoEntity, so a list of another type
     * throws during mapping; the spot key is passed as the second argument.
     */
    override fun createSingle(any: Any?) =
        (any as UpdateAllSpotPhotoParam).let { param ->
            spotUseCases.components.repository.updateSpotPhoto(
                param.photos.map { toCache(it as AllSpotPhotoEntity) }, param.spotKey
            )
        }

    companion object {
        /**
         * Copies six fields in the cache's constructor order; nothing else from the entity is
         * kept.
         */
        fun toCache(it: AllSpotPhotoEntity) =
            AllSpotPhotoCache(it.id, it.state, it.dateTime, it.path, it.isPrinted, it.nearInDate)
    }
}
