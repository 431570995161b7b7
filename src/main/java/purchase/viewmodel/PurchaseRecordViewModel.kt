/*
 * Reads and saves purchase records for one order. getPurchaseRecord runs the read use case with an
 * order key. It then posts either the records mapped to presentation models or a failure to
 * purchaseRecordLive. savePurchaseRecord maps a model back to an entity and subscribes to the save
 * use case without observing its result. No loading flag is posted here.
 */
package purchase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging2.ApiError as ApiResult
import app.logging2.DefaultApiError as ApiSuccess
import app.logging2.BaseViewModel
import app.state.toFailure
import app.purchase.mapper.PurchaseRecordMapper
import app.purchase.GetPurchaseRecordUseCase
import app.purchase.SavePurchaseRecordUseCase
import com.ixmero.domain.component.purchase.entity.PurchaseRecordEntity
import com.ixmero.presentation.component.purchase.model.PurchaseRecordModel

class PurchaseRecordViewModel(
    private val getPurchaseRecordUseCase: GetPurchaseRecordUseCase,
    private val savePurchaseRecordUseCase: SavePurchaseRecordUseCase,
    private val mapper: PurchaseRecordMapper
) : BaseViewModel() {

    private val _purchaseRecordLive = MutableLiveData<ApiResult>()
    val purchaseRecordLive: LiveData<ApiResult>
        get() = _purchaseRecordLive

    // 購入記録リスト取得
    fun getPurchaseRecord(orderKey: String) {
        getPurchaseRecordUseCase.execute(
            orderKey,
            { record -> onPurchaseRecordLoaded(record as List<PurchaseRecordEntity>) },
            { error -> onPurchaseRecordError(error) }
        )
    }

    // 購入記録取得成功
    private fun onPurchaseRecordLoaded(dataList: List<PurchaseRecordEntity>) {
        _purchaseRecordLive.postValue(ApiSuccess(dataList.map { mapper.entityMapper(it) }))
    }

    // 購入記録取得失敗
    private fun onPurchaseRecordError(error: Throwable) {
        _purchaseRecordLive.postValue(error.toFailure())
    }

    /**
     * Both use cases are released here before the base cleanup, since neither is passed to
     * BaseViewModel's constructor.
     */
    override fun onCleared() {
        getPurchaseRecordUseCase.dispose()
        savePurchaseRecordUseCase.clear()
        super.onCleared()
    }

    // 購入レコード保存
    fun savePurchaseRecord(record: PurchaseRecordModel) {
        // The subscription returned by subscribe() is not kept, and no success or error callback
        // is attached.
        savePurchaseRecordUseCase
            .buildUseCase(mapper.modelMapper(record))
            .subscribe()
    }

}
