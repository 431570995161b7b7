/*
 * Shows the user's purchase history as a list grouped under date headers, with pull-to-refresh and
 * an info view for the loading, empty and offline states. onViewCreated sets up the adapter and
 * makes the first request. It then observes the view model's result and loading LiveData through
 * PurchaseHistoryActions of kinds 1 and 2, which call back into handleResult and updateLoading.
 * Row taps come back through the adapter's kind-0 action, which forwards them to detailListener.
 */
package ui.purchasehistory

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.BaseFragment
import com.ixmero.presentation.component.purchase.model.BasePurchaseHistoryModel
import com.ixmero.presentation.component.purchase.model.PurchaseHistoryModel
import com.ixmero.spottour.ui.home.model.purchase.PurchaseHistory
import app.mapper6.ModelMapper
import delegates.viewBinding
import jp.lanrador.spotstamprally.R
import app.mapper6.ModelMapper as PurchaseHistoryMapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.holder2.DateHeaderItem
import app.holder2.PurchaseHistoryAdapter
import app.holder2.PurchaseHistoryItem
import locale.AppLocale
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInView
import time.CursorUtil
import listeners.ViewUtils
import purchase.viewmodel.PurchaseHistoryViewModel
import java.util.Calendar
import java.util.Date

class PurchaseHistoryFragment : BaseFragment(R.layout.fragment_purchase_history) {
    /**
     * Holds the kind-3 action, which is assigned in onViewCreated; kind-0 row clicks delegate to
     * it and do nothing while it is null.
     */
    internal var detailListener: PurchaseHistoryActions? = null
    private val binding by viewBinding(PurchaseHistoryBindingFunction.binder)
    /**
     * Both lateinit fields are set at the start of onViewCreated, before the observers that call
     * handleResult are registered; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PurchaseHistoryAdapter
    private lateinit var mapper: ModelMapper
    private val purchaseHistoryViewModel by viewModel<PurchaseHistoryViewModel>()

    companion object {
        @JvmStatic
        fun onRetryClick(fragment: PurchaseHistoryFragment) {
            fragment.binding.infoView.hide()
            fragment.purchaseHistoryViewModel.getPurchaseHistories(AppLocale.create(), true)
        }
    }

    internal fun handleResult(event: ApiError) {
        // The refresh spinner is stopped for every outcome: rows, empty or error.
        ViewUtils.stopRefreshing(binding.refreshLayout)
        if (event is DefaultApiError) {
            // A body of another type throws on this cast, while a null body or null data leaves
            // list null and leads to the empty message.
            val list = (event.body as BasePurchaseHistoryModel?)
                ?.data
                ?.sortedWith(compareByDescending<PurchaseHistoryModel> { it.purchaseDt })
            if (!list.isNullOrEmpty()) {
                binding.infoView.hide()
                ViewUtils.show(binding.recyclerView)
                val everything = mutableListOf<Any>()
                // Purchases are grouped by day of month, each group under a date header
                val group = list.groupBy {
                    Calendar.getInstance().also { instance ->
                        instance.time = Date(CursorUtil.toMillis(it.purchaseDt))
                    }.get(Calendar.DAY_OF_MONTH).toLong()
                }
                // groupBy keeps keys in the order it first sees them, so groups follow the
                // newest-first sort. For example, purchases on the 12th, the 12th and the 5th give
                // a header with two rows, then a header with one row.
                for ((_, items) in group) {
                    if (items.isNotEmpty()) {
                        // The header takes the first, newest item's purchaseDt, and a null there
                        // throws at the !! operator.
                        everything.add(DateHeaderItem(items[0].purchaseDt!!))
                        for (obj in items) {
                            everything.add(PurchaseHistoryItem(mapper.invoke(obj) as PurchaseHistory))
                        }
                    }
                }
                // The adapter's own list is replaced in place, and refresh then redraws the rows.
                adapter.items.apply {
                    clear()
                    addAll(everything)
                }
                adapter.refresh()
                return
            }
            ViewUtils.hide(binding.recyclerView)
            binding.infoView.showMessage(languageManager.getText(context, getString(R.string.json_purchase_history), getString(R.string.key_empty_message)), false)
            return
        }
        // Any result other than DefaultApiError is treated as offline and shows the offline
        // message.
        ViewUtils.hide(binding.recyclerView)
        binding.infoView.showMessage(languageManager.getText(context, getString(R.string.json_spot_info), getString(R.string.key_webview_offlline_message)), false)
    }

    internal fun updateLoading(value: Boolean) {
        // While the pull-to-refresh spinner is showing, the info view's loader is left alone so
        // that two indicators never appear together.
        if (!binding.refreshLayout.isRefreshing) {
            binding.infoView.setLoading(value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapper = ModelMapper(3)
        adapter = PurchaseHistoryAdapter(languageManager, PurchaseHistoryActions(this, 0))
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PurchaseHistoryFragment.adapter
        }
        // LiveData hands its latest value to an observer when it starts observing, so a result
        // that arrives before the observers below are registered is still delivered.
        purchaseHistoryViewModel.getPurchaseHistories(AppLocale.create(), true)
        detailListener = PurchaseHistoryActions(this, 3)
        binding.refreshLayout.setOnRefreshListener { onRetryClick(this) }
        observeInView(this, purchaseHistoryViewModel.purchaseHistoryLive, PurchaseHistoryActions(this, 1))
        observeInView(this, purchaseHistoryViewModel.loading, PurchaseHistoryActions(this, 2))
    }
}
