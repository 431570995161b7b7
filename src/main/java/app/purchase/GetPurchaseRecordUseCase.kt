/*
 * Reads one purchase record by key from the local dao and returns it as an Observable of an
 * entity. The record is mapped from its cache form to data and then from data to entity. No remote
 * source is involved.
 */
package app.purchase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.purchase.data.PurchaseRecordSource
import app.usecase.BaseObservableUseCase
import com.ixmero.domain.component.purchase.entity.PurchaseRecordEntity
import io.reactivex.rxjava3.core.Observable

class GetPurchaseRecordUseCase(
    private val purchaseRecordSource: PurchaseRecordSource,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseObservableUseCase(threadExecutor, postExecutionThread) {
    override fun createObservable(params: Any?): rs.e_2<*> {
        // The key must be a String, or the cast throws ClassCastException.
        val key = params as String
        val repository = purchaseRecordSource
        val cache = repository.cache

        val source = cache.dao.getPurchaseRecord(key)
            .map { cache.mapper.purchaseRecordData(it) }
            .toObservable()
        return rs.e_2(source.map { repository.mapper.purchaseRecordEntity(it) })
    }
}
