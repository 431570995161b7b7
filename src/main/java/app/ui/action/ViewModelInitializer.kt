/*
 * Supplies a view model for a PaymentActivity as a no-argument function, so it can be handed to
 * anything that expects a producer. Kind 0 resolves a CouponCheckViewModel and any other kind an
 * OrderViewModel. Each is built from the activity's current view model store and default creation
 * extras plus the scope returned by c_2.D, with both nullable slots passed as null.
 */
package app.ui.action

import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.bumptech.glide.c_2
import app.coupon.callback.CouponCheckViewModel
import app.order.OrderViewModel
import viewmodel.ViewModelResolver

class ViewModelInitializer(
    val activity: PaymentActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = c_2.D(activity)
            ViewModelResolver.resolve(
                CouponCheckViewModel::class,
                viewModelStore,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        }
        else -> {
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = c_2.D(activity)
            ViewModelResolver.resolve(
                OrderViewModel::class,
                viewModelStore,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        }
    }
}
