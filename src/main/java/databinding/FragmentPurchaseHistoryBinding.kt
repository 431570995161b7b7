package databinding

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixmero.spottour.view.InfoView

/**
 * View binding of the purchase history list (fragment_purchase_history), built by
 * PurchaseHistoryBindingFunction: the info view, the list and its pull-to-refresh layout.
 */
class FragmentPurchaseHistoryBinding(
    val infoView: InfoView,
    val recyclerView: RecyclerView,
    val refreshLayout: SwipeRefreshLayout,
)
