/*
 * Hands a String-to-String map straight to the cache DAO's addPrintingPhotoPage and returns its
 * SaveResult, with no mapping step in between.
 */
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
) : BaseUseCase(
    threadExecutor,
    postExecutionThread,
) {
    public final override fun createSingle(params: Any?): SaveResult {
        // The generic cast is unchecked, so only a null or non-Map params fails here.
        val map = params!! as Map<String, String>
        val cacheSource = service.cacheSource
        return cacheSource.dao.addPrintingPhotoPage(map)
    }
}
