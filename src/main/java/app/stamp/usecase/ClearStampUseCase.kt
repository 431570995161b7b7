/*
 * Use case that clears a single stored stamp. It passes the stamp id to the local stamp domain
 * store and returns the store's result unchanged.
 */
package app.stamp.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.ixritra.IxritraApi
import app.usecase.BaseUseCase

class ClearStampUseCase(private val mIxritraApi: IxritraApi,
                        threadExecutor: ActionCallback,
                        postExecutionThread: ErrorHandler)
    : BaseUseCase(threadExecutor, postExecutionThread){

    override fun createSingle(params: Any?): rs.a_2 {
        // params must be a non-null String stamp id, or the cast throws and nothing is cleared.
        val stampId = params as String
        return mIxritraApi.stampLocalStore.stampDomainStore.clearStamp(stampId)
    }
}
