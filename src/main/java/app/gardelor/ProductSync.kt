/*
 * Saves one photo to the cache by converting it twice: the data mapper's photoMapper turns it into
 * PrintingPhotoData, then the cache mapper's photoMapper turns that into PrintingPhotoCache,
 * before updatePrintingPhoto writes it and its SaveResult is returned.
 */
package app.gardelor

import app.usecase.BaseUseCase
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import app.executor.PostExecutionThread
import app.executor.ThreadExecutor
import ixritra.mapping.ProductUseCases
import reactive.SaveResult

class ProductSync(
    val service: ProductUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : BaseUseCase(
    threadExecutor,
    postExecutionThread,
) {
    public final override fun createSingle(params: Any?): SaveResult {
        // Any non-null value passes here; the casts after each mapper are the only type checks in
        // this method.
        val entity = params!!
        val useCases = service
        val data = useCases.dataMapper.photoMapper.invoke(entity) as PrintingPhotoData
        val cacheSource = useCases.cacheSource
        val cache = cacheSource.cacheMapper.photoMapper.invoke(data) as PrintingPhotoCache
        return cacheSource.dao.updatePrintingPhoto(cache)
    }
}
