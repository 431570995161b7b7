/*
 * Writes a tour status update to the cache: the order use cases' data mapper turns the entity into
 * PrintingTourUpdateData, their cache mapper turns that into PrintingTourUpdateCache, and
 * updateIxriTraStatus stores it and returns its SaveResult.
 */
package app.gardelor

import app.usecase.BaseUseCase
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourUpdateData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourUpdateEntity
import com.ixmero.local.component.ixritra.model.printing.PrintingTourUpdateCache
import app.executor.PostExecutionThread
import app.executor.ThreadExecutor
import ixritra.mapping.OrderUseCases
import reactive.SaveResult

class UpdatePrintingTourStatusUseCase(
    val service: OrderUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : BaseUseCase(
    threadExecutor,
    postExecutionThread,
) {
    public final override fun createSingle(params: Any?): SaveResult {
        val entity = params!!
        val useCases = service
        // Both tourUpdateMapper steps must return exactly these classes, or the cast throws
        // ClassCastException before the DAO is called.
        val data = useCases.dataMapper.tourUpdateMapper.invoke(entity) as PrintingTourUpdateData
        val cacheSource = useCases.cacheSource
        val cache = cacheSource.cacheMapper.tourUpdateMapper.invoke(data) as PrintingTourUpdateCache
        return cacheSource.dao.updateIxriTraStatus(cache)
    }
}
