/*
 * Saves gallery photos. Each GalleryPhotoEntity is mapped by the source's responseListMapper and
 * then by the gallery repository's model converter. The final list goes to the data source's
 * updateGalleryPhotos, and createSingle returns that call's SaveResult.
 */
package app.gallery.usecase

import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity as GalleryPhotoUrlResponse

import app.usecase.BaseUseCase
import ixritra.mapping.BookUseCases
import rs.SaveResult
import app.executor.ActionCallback
import app.executor.ErrorHandler

class GalleryPhotoUpdater(
    val source: BookUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {
    override fun createSingle(data: Any?): SaveResult {
        val list = data as List<GalleryPhotoUrlResponse>
        val responseListMapper = this.source.responseListMapper
        // Order is kept through both mappings; an empty input still calls updateGalleryPhotos with
        // an empty list.
        val mapped = list.map { responseListMapper.pageMapper(it) }

        // Use case から repository の流れ
        val repositoryList = this.source.galleryPhotoRepository
        val converter = repositoryList.modelMapper.converter

        // Data Source 呼び出し
        return repositoryList.dataSource.updateGalleryPhotos(
            mapped.map { converter(it) }
        )
    }
}
