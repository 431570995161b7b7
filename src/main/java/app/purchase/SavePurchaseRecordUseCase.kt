/*
 * Saves a PurchaseRecordEntity to the local cache. The repository mapper turns it into data, the
 * cache mapper turns that into its cache form, and dao.savePurchaseRecord writes it. The dao's
 * result is returned as is.
 */
package app.purchase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.purchase.data.PurchaseRecordSource
import app.usecase.BaseUseCase
import com.ixmero.domain.component.purchase.entity.PurchaseRecordEntity
import com.ixmero.local.component.purchase.model.PurchaseRecordCache
import io.reactivex.rxjava3.core.Completable

class SavePurchaseRecordUseCase(
    private val purchaseRecordSource: PurchaseRecordSource,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) :
    BaseUseCase(threadExecutor, postExecutionThread) {
    override fun createSingle(params: Any?): rs.a_2 {
        // params must be a PurchaseRecordEntity, or the cast throws ClassCastException.
        val entity = params as PurchaseRecordEntity
        val repository = purchaseRecordSource
        val data = repository.mapper.purchaseRecordData(entity)
        val cache = repository.cache
        // The mapping order is entity to data, then data to cache. Each mapper handles only its
        // own step.
        return cache.dao.savePurchaseRecord(cache.mapper.purchaseRecordCache(data))
    }
}
