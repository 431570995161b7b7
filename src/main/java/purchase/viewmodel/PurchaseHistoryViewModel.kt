/*
 * Loads purchase history through a use case and publishes the outcome on one LiveData stream. Each
 * request raises the loading flag. The use case then calls back with either an entity or an error,
 * and both callbacks clear the flag. The success path posts a mapped success wrapper, and the
 * error path posts a failure value.
 */
package purchase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging2.ApiError as ApiResult
import app.logging2.DefaultApiError as ApiSuccess
import app.logging2.BaseViewModel
import app.state.toFailure
import app.purchase.PurchaseHistoryMapper
import app.purchase.GetPurchaseHistoriesUseCase
import app.usecase.EntityParam
import com.ixmero.domain.component.purchase.entity.BasePurchaseHistoryEntity

class PurchaseHistoryViewModel(
    private val getPurchaseHistoriesUseCase: GetPurchaseHistoriesUseCase,
    private val mapper: PurchaseHistoryMapper
) : BaseViewModel(getPurchaseHistoriesUseCase, mapper) {

    /**
     * Private mutable holder; observers see only the read-only purchaseHistoryLive view of it.
     */
    private val _purchaseHistoryLive = MutableLiveData<ApiResult>()
    val purchaseHistoryLive: LiveData<ApiResult>
        get() = _purchaseHistoryLive

    // 購入記録リスト取得
    fun getPurchaseHistories(param: Map<String, String>, currentPage: Boolean) {
        // postValue can be called from any thread, so the use-case callbacks may publish off the
        // main thread.
        _loading.postValue(true)
        // The use case receives the query map, the currentPage flag and false as its third
        // argument.
        getPurchaseHistoriesUseCase.execute(
            EntityParam(param, currentPage, false),
            { onPurchaseHistoriesLoaded(it as BasePurchaseHistoryEntity) },
            { onPurchaseHistoriesError(it) }
        )
    }
    
    // 購入記録取得成功
    private fun onPurchaseHistoriesLoaded(dataEntity: BasePurchaseHistoryEntity) {
        _loading.postValue(false)
        _purchaseHistoryLive.postValue(ApiSuccess(mapper.toData(dataEntity)))
    }

    // 購入記録取得失敗
    private fun onPurchaseHistoriesError(error: Throwable) {
        _loading.postValue(false)
        _purchaseHistoryLive.postValue(error.toFailure())
    }

    /**
     * Adds nothing beyond the base cleanup; both the use case and the mapper are passed to
     * BaseViewModel's constructor.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
