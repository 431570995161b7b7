/*
 * Copies five fields of a CouponModel unchanged, in constructor order, into a payment-screen
 * Coupon; nothing is converted or validated.
 */
package xn

import com.ixmero.presentation.component.coupon.model.CouponModel
import com.ixmero.spottour.ui.payment.model.Coupon

/**
 * Maps a checked coupon (check_coupon_code) to the payment screen's coupon. [kind] is the mapper's
 * number in the app's mapper family; the payment screen uses 5.
 */
class CouponMapper(val kind: Int) {
    fun map(model: CouponModel): Coupon =
        Coupon(model.couponType, model.valueType, model.value, model.label, model.limitPrice)
}
