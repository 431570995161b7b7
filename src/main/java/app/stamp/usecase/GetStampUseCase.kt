/*
 * Use case that reads one stamp from the local store and turns it into a spot entity for the
 * caller. It goes through the store's spot mapper first and then the entity data mapper.
 */
package app.stamp.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.ixritra.IxritraApi
import app.usecase.BaseObservableUseCase

class GetStampUseCase(private val mIxritraApi: IxritraApi,
                      threadExecutor: ActionCallback,
                      postExecutionThread: ErrorHandler)
    :BaseObservableUseCase(threadExecutor, postExecutionThread) {


    override fun createObservable(params: Any?): rs.e_2<*> {
        // params must be a non-null String stamp id, or the cast throws. Each value that getStamp
        // emits goes through both maps before it is wrapped in rs.e_2.
        val stampId = params as String
        val stampLocalStore = mIxritraApi.stampLocalStore
        // cache -> data -> entity
        return rs.e_2(stampLocalStore.stampDomainStore
                .getStamp(stampId)
                .map { stampLocalStore.spotMapper.toSpotData(it) }
                .map { mIxritraApi.entityDataMapper.toSpotEntity(it) })
    }
}
