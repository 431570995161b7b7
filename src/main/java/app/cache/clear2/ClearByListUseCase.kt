/*
 * Use case that calls clearByList on the product repository with a list of strings passed as its
 * parameter.
 */
package app.cache.clear2

import app.executor.ErrorHandler
import app.executor.ThreadExecutor
import app.usecase.BaseUseCase
import ixritra.mapping.ProductUseCases

class ClearByListUseCase(
    val database: ProductUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: ErrorHandler
) :
    BaseUseCase( threadExecutor, postExecutionThread){
    override fun createSingle(any: Any?): rs.a_2 {
        // The element type is not checked by this cast; only null or a non-List parameter fails
        // here.
        val list = (any as List<String>?)!!
        return database.mapper.repository.clearByList(list)
    }
}
