/*
 * Builds the observable for a coupon check. The caller's parameter is sent as a string map to the
 * remote checkCoupon API. The response is then wrapped in two nested p0_2 calls, the inner one
 * given the data source's mapResultCheckCoupon and the outer one the parent's toEntity.
 */
package app.coupon

import app.usecase.BaseObservableUseCase
import bt.p0_2
import com.ixmero.remote.component.coupon.response.BaseCouponResponse
import app.coupon.CouponComponent
import app.executor.ActionCallback
import app.executor.ErrorHandler
import rs.e_2

/**
 * The callback and error handler may be typed as nullable, but the !! calls throw
 * NullPointerException at construction if either is null.
 */
class CouponCheckUseCase(
    private val parent: CouponComponent,
    callback: ActionCallback?,
    errorHandler: ErrorHandler?
) : BaseObservableUseCase(callback!!, errorHandler!!) {

    override fun createObservable(parameter: Any?): e_2<*> {
        // A null parameter throws NullPointerException here, before any remote call is made.
        parameter!!
        val couponDataSource = parent.couponDataSource
        // The cast is unchecked, so the map's key and value types are not verified before
        // checkCoupon receives it.
        val response: e_2<BaseCouponResponse> = couponDataSource.remote.api.checkCoupon(parameter as Map<String, String>)
        // The response is mapped to data first, then the data to the domain entity.
        return p0_2(
            p0_2(response, couponDataSource::mapResultCheckCoupon, 0),
            parent::toEntity,
            0
        )
    }
}
