/*
 * Use case that clears the stored stamps for one tour. It hands the tour id straight to the local
 * stamp domain store and returns that store's result.
 */
package app.stamp.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.ixritra.IxritraApi
import app.usecase.BaseUseCase

class ClearStampByTourIdUseCase(private val mIxritraApi: IxritraApi,
                                threadExecutor: ActionCallback,
                                postExecutionThread: ErrorHandler)
    : BaseUseCase(threadExecutor, postExecutionThread){

    override fun createSingle(params: Any?): rs.a_2 {
        // params must be a non-null String, or the cast throws before the store is reached.
        val tourId = params as String
        return mIxritraApi.stampLocalStore.stampDomainStore.clearStampByTourId(tourId)
    }
}
