/*
 * Wraps the local dao's clearByTourId call in a BaseUseCase, passing the thread executor and
 * post-execution thread through to the base class.
 */
package app.cache.clear

import app.executor.PostExecutionThread
import app.executor.ThreadExecutor
import app.usecase.BaseUseCase
import ixritra.mapping.BookUseCases

class ClearByTourIdTask constructor(
    private val repository: BookUseCases,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : BaseUseCase(threadExecutor, postExecutionThread) {
    /**
     * The tour id must arrive as a String; null or any other type throws at the cast before the
     * dao is called.
     */
    override fun createSingle(p: Any?): rs.a_2 {
        return repository.localSource.dao.clearByTourId(p as String)
    }
}
