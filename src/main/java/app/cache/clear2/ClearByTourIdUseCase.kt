/*
 * Use case that calls clearByTourId on the product repository with the String tour id passed as
 * its parameter.
 */
package app.cache.clear2

import app.executor.ErrorHandler
import app.executor.ThreadExecutor
import app.usecase.BaseUseCase
import ixritra.mapping.ProductUseCases

class ClearByTourIdUseCase(
    val database: ProductUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: ErrorHandler
) :
    BaseUseCase( threadExecutor, postExecutionThread){
    override fun createSingle(any: Any?): rs.a_2 {
        // A null or non-String parameter throws here, before the repository is reached.
        val tourId = (any as String?)!!
        return database.mapper.repository.clearByTourId(tourId)
    }
}
