/*
 * Saves one printing tour. A PrintingTourEntity is mapped back to PrintingTourData, then to
 * PrintingTourCache, and that cache is handed to the gateway's dao, whose return value becomes
 * this use case's a_2.
 */
package app.printing.sync

import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache
import ixritra.mapper.PrintingTourGateway
import ixritra.mapping.PrintingTourMapping
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import rs.a_2

class SavePrintingTourUseCase(
    private val tourSource: PrintingTourMapping,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(
    threadExecutor,
    postExecutionThread
) {

    override fun createSingle(args: Any?): a_2 {
        // A null args, or one that is not a PrintingTourEntity, makes this cast throw, so nothing
        // reaches the dao.
        val data: PrintingTourData = tourSource.mapper.mapReverse(args as PrintingTourEntity)
        val gateway: PrintingTourGateway = tourSource.gateway
        val cache: PrintingTourCache = gateway.mapper.mapReverse(data)
        return gateway.dao.savePrintingTour(cache)
    }
}
