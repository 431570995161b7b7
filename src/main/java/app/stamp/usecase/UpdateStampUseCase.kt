/*
 * Use case that updates one stored stamp. The spot entity is turned into spot data, then into a
 * cache object, and the local store updates that cache.
 */
package app.stamp.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.ixritra.IxritraApi
import app.usecase.BaseUseCase
import com.ixmero.domain.component.stamp.entity.SpotEntity

class UpdateStampUseCase(private val mIxritraApi: IxritraApi,
                         threadExecutor: ActionCallback,
                         postExecutionThread: ErrorHandler
)
    : BaseUseCase(threadExecutor, postExecutionThread) {

    override fun createSingle(params: Any?): rs.a_2 {
        // params must be a SpotEntity. Both conversions must run first, because updateStamp is
        // given the cache form and not the entity itself.
        val stamp = params as SpotEntity
        val spotData = mIxritraApi.entityDataMapper.toSpotData(stamp)
        val cache = mIxritraApi.stampLocalStore.spotMapper.toSpotCache(spotData)

        return mIxritraApi.stampLocalStore.stampDomainStore.updateStamp(cache)
    }
}
