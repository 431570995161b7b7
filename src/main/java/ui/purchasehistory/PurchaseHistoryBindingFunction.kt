/*
 * Builds the purchase history screen's view binding from an inflated root by finding the info
 * view, the recycler and the swipe-refresh layout by ID. The lookups run in that order and stop at
 * the first view that is missing. Its resource name then goes into a NullPointerException, and
 * only when all three views are found is a binding returned. The companion's single instance is
 * what the fragment passes to its viewBinding delegate.
 */
package ui.purchasehistory

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixmero.spottour.view.InfoView
import databinding.FragmentPurchaseHistoryBinding
import jp.lanrador.spotstamprally.R
import viewbinding.DbUtil

class PurchaseHistoryBindingFunction : Function1<View, FragmentPurchaseHistoryBinding> {
    override operator fun invoke(rootView: View): FragmentPurchaseHistoryBinding {
        val historyInfoView =
                DbUtil.findChildViewById(rootView, R.id.history_info_view) as InfoView?
        val missingId: Int
        if (historyInfoView != null) {
            val recyclerPurchaseHistory =
                    DbUtil.findChildViewById(rootView, R.id.recycler_purchase_history) as RecyclerView?
            if (recyclerPurchaseHistory != null) {
                val refreshPurchaseHistory =
                        DbUtil.findChildViewById(rootView, R.id.refresh_purchase_history) as SwipeRefreshLayout?
                if (refreshPurchaseHistory != null) {
                    // The root must be a FrameLayout, otherwise this cast throws
                    // ClassCastException before the binding is built.
                    val frameLayout: FrameLayout = rootView as FrameLayout
                    return FragmentPurchaseHistoryBinding(historyInfoView, recyclerPurchaseHistory, refreshPurchaseHistory)
                }
                missingId = R.id.refresh_purchase_history
            } else {
                missingId = R.id.recycler_purchase_history
            }
        } else {
            missingId = R.id.history_info_view
        }
        val stringBuilder = StringBuilder("Missing required view with ID: ")
        // getResourceName gives the full package:type/entry name, so the message shows which of
        // the three IDs was not found.
        stringBuilder.append(rootView.resources.getResourceName(missingId))
        throw NullPointerException(stringBuilder.toString())
    }

    companion object {
        val binder = PurchaseHistoryBindingFunction()
    }
}
