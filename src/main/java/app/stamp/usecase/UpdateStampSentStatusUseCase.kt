/*
 * Use case that updates the sent status of stamps. Each SpotSentUpdateEntity, imported here under
 * the alias GetStampSentStatusEntity, passes through the cache holder mapper and then the local
 * store's sent-status mapper, and the store gets the resulting list.
 */
package app.stamp.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.ixritra.IxritraApi
import app.usecase.BaseUseCase
import com.ixmero.domain.component.stamp.entity.SpotSentUpdateEntity as GetStampSentStatusEntity

class UpdateStampSentStatusUseCase (private val mIxritraApi: IxritraApi,
                                    threadExecutor: ActionCallback,
                                    postExecutionThread: ErrorHandler
)
    :BaseUseCase(threadExecutor, postExecutionThread) {

    override fun createSingle(params: Any?): rs.a_2 {
        val stampSentStatus = params as List<GetStampSentStatusEntity>

        // Both mappers are function-typed properties given to map, so every element passes through
        // them in list order. An empty input list reaches the store as an empty list.
        val cacheHolders = stampSentStatus.map (mIxritraApi.cacheHolderMapper.spotCacheHolderToCache)
        val localCacheHolders = cacheHolders.map (mIxritraApi.stampLocalStore.sentStatusMapper.spotSentStatusCacheHolderToLocalCacheHolder)

        return mIxritraApi.stampLocalStore.stampDomainStore.updateStampSentStatus(localCacheHolders)
    }
}
