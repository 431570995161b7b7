/*
 * Saves printing photos in two mapping steps: the incoming list goes through the use-case mapper,
 * then through the gateway mapper, and the gateway's dao stores the result.
 */
package app.printing.sync

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import ixritra.mapper.IxriTraGateway
import ixritra.mapping.ProductUseCases
import rs.a_2

class ProductSaver(
    private val photoSource: ProductUseCases,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(
    threadExecutor,
    postExecutionThread
) {

    override fun createSingle(args: Any?): a_2 {
        // args must be a List, or this cast throws before anything is saved.
        val data = photoSource.mapper.mapToDataEntityList(args as List<*>)
        val gateway: IxriTraGateway = photoSource.gateway
        val cacheList = gateway.mapper.mapToDataEntityList(data)
        return gateway.dao.savePrintingPhoto(cacheList)
    }
}
