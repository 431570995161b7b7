/*
 * Saves a list of photos to the cache: the list goes through the data mapper's mapPhotos, then the
 * cache mapper's mapPhotos, and the result is written with updatePrintingPhoto, whose SaveResult
 * is returned.
 */
package app.gardelor

import app.usecase.BaseUseCase
import app.executor.PostExecutionThread
import app.executor.ThreadExecutor
import ixritra.mapping.ProductUseCases
import reactive.SaveResult

class ProductCache(
    val service: ProductUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : BaseUseCase(
    threadExecutor,
    postExecutionThread,
) {
    public final override fun createSingle(params: Any?): SaveResult {
        // Elements are not type-checked here; only the mappers see them.
        val list = params!! as List<*>
        val useCases = service
        val dataList = useCases.dataMapper.mapPhotos(list)
        val cacheSource = useCases.cacheSource
        val cacheList = cacheSource.cacheMapper.mapPhotos(dataList)
        return cacheSource.dao.updatePrintingPhoto(cacheList)
    }
}
