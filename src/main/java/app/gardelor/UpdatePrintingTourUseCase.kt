/*
 * Writes a whole tour to the cache through the order use cases: tourMapper converts the entity to
 * PrintingTourData, the cache tourMapper converts that to PrintingTourCache, and
 * updatePrintingTour stores it and supplies the returned SaveResult.
 */
package app.gardelor

import app.usecase.BaseUseCase
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache
import app.executor.PostExecutionThread
import app.executor.ThreadExecutor
import ixritra.mapping.OrderUseCases
import reactive.SaveResult

class UpdatePrintingTourUseCase(
    val service: OrderUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : BaseUseCase(
    threadExecutor,
    postExecutionThread,
) {
    public final override fun createSingle(params: Any?): SaveResult {
        // Only null is rejected here; the casts after each mapper enforce the expected types.
        val entity = params!!
        val useCases = service
        val data = useCases.dataMapper.tourMapper.invoke(entity) as PrintingTourData
        val cacheSource = useCases.cacheSource
        val cache = cacheSource.cacheMapper.tourMapper.invoke(data) as PrintingTourCache
        return cacheSource.dao.updatePrintingTour(cache)
    }
}
