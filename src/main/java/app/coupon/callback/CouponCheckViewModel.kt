/*
 * Runs a coupon check and exposes its outcome to observers. checkCoupon turns the loading flag on
 * and hands the parameters to the use case. Its success callback posts a Success wrapping a
 * BaseCouponModel, its error callback posts the failure from toFailure, and all three callbacks
 * turn the flag off again.
 */
package app.coupon.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coupon.CouponCheckUseCase
import app.data.ConverterWrapper
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError as Success
import app.logging2.toFailure
import com.ixmero.domain.component.coupon.entity.BaseCouponEntity
import com.ixmero.presentation.component.coupon.model.BaseCouponModel
import com.ixmero.presentation.component.coupon.model.CouponModel

class CouponCheckViewModel(
    private val checkCouponUseCase: CouponCheckUseCase,
    private val mapper: ConverterWrapper
) : BaseViewModel(checkCouponUseCase) {
    private val _couponLive = MutableLiveData<ApiError>()
    val couponLive: LiveData<ApiError> = _couponLive

    fun checkCoupon(param: Map<String, String>) {
        _loading.postValue(true)
        checkCouponUseCase.execute(
            param = param,
            onNext = { onCheckCouponSuccess(it as BaseCouponEntity) },
            onError = this::onCheckCouponError,
            onComplete = this::onCheckCouponComplete
        )
    }

    private fun onCheckCouponSuccess(baseCouponEntity: BaseCouponEntity) {
        _couponLive.postValue(Success(
            with(baseCouponEntity){
             // result and nowDt are copied as they are; only data goes through the mapper, and its
             // answer must be a CouponModel or the cast throws.
             BaseCouponModel(
                 result,
                 mapper.converter(data) as CouponModel,
                 nowDt,
             )
            })
        )
        _loading.postValue(false)
    }

    private fun onCheckCouponError(throwable: Throwable) {
        _couponLive.postValue(toFailure(throwable))
        _loading.postValue(false)

    }

    /**
     * Completion turns the flag off too, so it ends false whether or not a success was posted
     * before.
     */
    private fun onCheckCouponComplete() {
        _loading.postValue(false)
    }

    /** The static forms app.coupon.callback.CouponResultCallback calls (the check's callbacks). */
    companion object {
        @JvmStatic fun onCheckCouponSuccess(vm: CouponCheckViewModel, baseCouponEntity: BaseCouponEntity): Any =
            vm.onCheckCouponSuccess(baseCouponEntity)
        @JvmStatic fun onCheckCouponError(vm: CouponCheckViewModel, throwable: Throwable): Any = vm.onCheckCouponError(throwable)
    }
}
