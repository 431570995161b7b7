/*
 * Returns purchase histories. When forceUpdate is set, it fetches them remotely, maps each
 * response through the remote mapper and then the repository mapper, and reinserts the result
 * locally. If the remote source completes empty, it falls back to dataEmptyResult(). When
 * forceUpdate is not set, it returns dataEmptyResult() directly.
 */
package app.purchase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.purchase.data.PurchaseSource
import app.usecase.BaseObservableUseCase
import app.usecase.EntityParam
import com.ixmero.domain.component.purchase.entity.BasePurchaseHistoryEntity
import io.reactivex.rxjava3.core.Observable

class GetPurchaseHistoriesUseCase(
    private val purchaseSource: PurchaseSource,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler)
    : BaseObservableUseCase(threadExecutor,
        postExecutionThread) {
    override fun createObservable(params: Any?): rs.e_2<BasePurchaseHistoryEntity> {
        // params must be an EntityParam, or the cast throws ClassCastException.
        val entityParam = params as EntityParam
        val repository = purchaseSource
        val request = entityParam.param

        if (entityParam.forceUpdate) {
            val remote = repository.remote
            val source1 = remote.service.api.getPurchaseHistories(request)
                .map { remote.mapper.toData(it) }
                .map { repository.mapper.toEntity(it) }
                .doOnNext { repository.reinsertPurchaseData(it) }
            // switchIfEmpty covers only a remote source that completes without items. A remote
            // error is passed on, not replaced.
            return rs.e_2(source1.switchIfEmpty(repository.dataEmptyResult()))
        }

        return repository.dataEmptyResult()
    }
}
