package app.gardelor

import app.usecase.BaseUseCase
import app.executor.PostExecutionThread
import app.executor.ThreadExecutor
import ixritra.mapping.ProductUseCases
import reactive.SaveResult

class ProductRemover(
    val service: ProductUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : BaseUseCase<Map<Any, Any?>>(
    threadExecutor,
    postExecutionThread,
) {
    public final override fun createSingle(params: Map<Any, Any?>?): SaveResult {
        // A null map throws NullPointerException; the map goes to addPrintingPhotoPage unmapped.
        val map = params!!
        val cacheSource = service.cacheSource
        return cacheSource.dao.addPrintingPhotoPage(map)
    }
}
