/*
 * Supplies purchase-screen dependencies by index: 0 and 1 resolve plain Koin definitions with get,
 * while any other index resolves CouponCheckViewModel through getViewModel.
 */
package app.solreza

import app.coupon.callback.CouponCheckViewModel
import app.insurance.viewmodel.InsuranceViewModel
import app.ixritra.IxriTraViewModel3
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PurchaseViewModelProvider(
    private val activity: PurchaseIxriTraActivity,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> activity.get<InsuranceViewModel>()
            1 -> activity.get<IxriTraViewModel3>()
            else -> activity.getViewModel<CouponCheckViewModel>()
        }
}
