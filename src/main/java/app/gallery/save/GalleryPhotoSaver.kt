/*
 * Saves one gallery photo through the local source. A GalleryPhotoEntity becomes GalleryPhotoData
 * through the data mapper, then a GalleryPhotoCache through the repository's cache mapper, and the
 * save result is returned. The executor and error handler go straight to BaseUseCase.
 */
package app.gallery.save

import com.ixmero.data.component.ixritra.entity.gallery.GalleryPhotoData
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import com.ixmero.local.component.ixritra.model.gallery.GalleryPhotoCache
import app.usecase.BaseUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapping.BookUseCases
import app.result.SaveResult

class GalleryPhotoSaver(
    val bundle: BookUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {

    override fun createSingle(data: Any?): SaveResult {
        // Every step casts without checking, so null data or a mapper that returns another type
        // fails at that step rather than later.
        val entity = data as GalleryPhotoEntity
        val domain = bundle.dataMapper.fromEntity.invoke(entity) as GalleryPhotoData
        val cache = bundle.repository.cacheMapper.fromData.invoke(domain)
        val domainPhoto = cache as GalleryPhotoCache
        return bundle.repository.localSource.saveGalleryPhoto(domainPhoto)
    }
}
