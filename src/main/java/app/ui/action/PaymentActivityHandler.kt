/*
 * Dispatches one callback argument to a PaymentActivity static handler chosen by kind, casting it
 * to that handler's parameter type, so a mismatched argument fails at the cast; kind 4 and all
 * other values share one branch.
 */
package app.ui.action

import app.logging2.ApiError
import com.ixmero.spottour.ui.payment.activity.PaymentActivity

/** Forwards a single-argument callback to [activity], selected by [kind]. */
class PaymentActivityHandler(
    val activity: PaymentActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when(kind) {
            0 -> PaymentActivity.applyCoupon(activity, p1 as String)
            1 -> PaymentActivity.onCouponResult(activity, p1 as ApiError?)
            // Unlike kind 1, a null argument here fails the non-null ApiError cast.
            2 -> PaymentActivity.onOrderResult(activity, p1 as ApiError)
            3 -> PaymentActivity.setLoadingVisible(activity, p1 as Boolean)
            4 -> (p1 as String).let { activity.backAction?.invoke() }
            else -> (p1 as String).let { activity.backAction?.invoke() }
        }
    }
}
