/*
 * Exposes order results to the UI as LiveData. setOrder and getOrder start use cases whose
 * callbacks map entities to models, then post either a DefaultApiError wrapping the model or the
 * failure from toFailure. saveOrder converts a model to an entity and saves it, and onCleared
 * releases two of the use cases. The companion methods let outside code route results into the
 * private callbacks.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixmero.domain.component.order.entity.BaseOrderEntity
import com.ixmero.presentation.component.order.model.BaseOrderModel
import com.ixmero.presentation.component.order.model.PurchaseOrderModel
import app.mapper.order.CouponMappers
import app.mapper.order.OrderMappers
import app.media.MediaCache
import app.media.MediaMetadata
import app.media.MediaPlayer
import app.media.MediaStore2
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.state.toFailure

class OrderViewModel(
    private val setOrderUseCase: MediaStore2,
    private val getPurchaseOrderUseCase: MediaCache,
    private val savePurchaseOrderUseCase: MediaPlayer,
    private val deletePurchaseOrderUseCase: MediaMetadata,
    private val mapper:CouponMappers,
    private val cacheMapper: OrderMappers
):BaseViewModel(setOrderUseCase) {

    private val _setOrderLive = MutableLiveData<ApiError>()
    val setOrderLive: LiveData<ApiError> = _setOrderLive
    private val _getOrderLive = MutableLiveData<ApiError>()
    val getOrderLive: LiveData<ApiError> = _getOrderLive

    fun setOrder(param:Map<String,String>){
        _loading.postValue(true)
        setOrderUseCase.execute(
            param,
            ::onSetOrderSuccess,
            ::onSetOrderError,
            ::onSetOrderStarted
        )
    }

    private fun onSetOrderSuccess(entity: BaseOrderEntity){
        // entity.result is kept as it is, while entity.data is mapped by the CouponMappers and
        // then cast to OrderModel?, so any other result type throws here.
        _setOrderLive.postValue(DefaultApiError(
            BaseOrderModel(
                entity.result,
                mapper.mapper(entity.data) as com.ixmero.presentation.component.order.model.OrderModel?
            )
        ))
    }

    private fun onSetOrderError(error: Throwable){
        // postValue is used because it may be called from any thread, not only the main one.
        _setOrderLive.postValue(error.toFailure())
    }

    fun getOrder(orderKey:String){
        getPurchaseOrderUseCase.execute(
            orderKey,
            ::onGetOrderSuccess,
            ::onGetOrderError
        )
    }

    fun saveOrder(order: PurchaseOrderModel){
        // subscribe() starts the save, and no result of it is posted to any LiveData.
        savePurchaseOrderUseCase.save(cacheMapper.toEntityMapper(order)).subscribe()
    }

    override fun onCleared() {
        // setOrderUseCase and savePurchaseOrderUseCase are released before super.onCleared runs.
        setOrderUseCase.dispose()
        savePurchaseOrderUseCase.release()
        super.onCleared()
    }
    private fun onSetOrderStarted(){
        // Posts false to _loading, clearing the flag that setOrder raised before calling execute,
        // since this is the fourth callback handed to execute.
        _loading.postValue(false)
    }

    private fun onGetOrderSuccess(entities:List<BaseOrderEntity>){
        // Each entity is converted by toModelMapper in order, so an empty list posts a wrapper
        // around an empty list.
        _getOrderLive.postValue(DefaultApiError(
            entities.map(cacheMapper.toModelMapper::invoke)
        ))
    }

    private fun onGetOrderError(e: Throwable){
        _getOrderLive.postValue(e.toFailure())
    }

    companion object {
        // The callbacks OrderCallbackAdapter routes results to, by its kind.
        @JvmStatic fun onGetOrderListByDivisionSuccess(viewModel: OrderViewModel, entities: List<BaseOrderEntity>): Any {
            // Each forwarder calls the matching private callback on the given instance and returns
            // Unit as Any.
            viewModel.onGetOrderSuccess(entities)
            return Unit
        }
        @JvmStatic fun onGetOrderListByDivisionError(viewModel: OrderViewModel, e: Throwable): Any {
            viewModel.onGetOrderError(e)
            return Unit
        }
        @JvmStatic fun addOrder(viewModel: OrderViewModel, entity: BaseOrderEntity): Any {
            viewModel.onSetOrderSuccess(entity)
            return Unit
        }
        @JvmStatic fun onError(viewModel: OrderViewModel, error: Throwable): Any {
            viewModel.onSetOrderError(error)
            return Unit
        }
    }
}
