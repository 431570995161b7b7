/*
 * Batch form of updating stamps. The list of spot entities is turned into spot data and then into
 * caches in bulk, and the whole list goes to the store in one call.
 */
package app.stamp.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.ixritra.IxritraApi
import app.usecase.BaseUseCase
import com.ixmero.domain.component.stamp.entity.SpotEntity

class UpdateStampsUseCase(private val mIxritraApi: IxritraApi,
                          threadExecutor: ActionCallback,
                          postExecutionThread: ErrorHandler
)
   : BaseUseCase(threadExecutor, postExecutionThread) {

    override fun createSingle(params: Any?): rs.a_2 {
        // This cast checks only that params is a List. Because of type erasure, an element of the
        // wrong type fails later, when the mappers read it as a SpotEntity.
        val stamps = params as List<SpotEntity>
        val spotData = mIxritraApi.entityDataMapper.toSpotDatas(stamps)
        val caches = mIxritraApi.stampLocalStore.spotMapper.toCaches(spotData)

        return mIxritraApi.stampLocalStore.stampDomainStore.updateStamps(caches)

    }
}
