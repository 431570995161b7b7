/*
 * Use case whose work calls clear on the repository reached through the order use cases' mapper.
 */
package app.cache.clear2

import app.executor.ErrorHandler
import app.executor.ThreadExecutor
import app.usecase.BaseUseCase
import ixritra.mapping.OrderUseCases

class ClearAllUseCase(
    val database: OrderUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: ErrorHandler
) :
    BaseUseCase( threadExecutor, postExecutionThread) {
    override fun createSingle(any: Any?): rs.a_2 {
        (any as String?)!!
        return database.mapper.repository.clear()

    }
}
