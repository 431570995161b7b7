/*
 * Shows the details of one purchase, chosen by the order id passed in the intent. onCreate sets up
 * the toolbar, routes viewModel.purchaseHistoryLive results to onPurchaseHistoryResult, and then
 * requests the histories while a loading indicator is shown. The handler picks the matching order,
 * binds it to the payment view and hides the indicator. The picked model is kept so that
 * onTitleClick can open that tour's detail.
 */
package com.ixmero.spottour.ui.menus.purchase.activity

import app.mapper6.ModelMapper as MultiAdapter
import android.os.Bundle
import com.ixmero.presentation.component.purchase.model.BasePurchaseHistoryModel
import com.ixmero.presentation.component.purchase.model.PurchaseHistoryModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.purchase.PurchaseHistory
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle
import app.databinding.PaymentBinding
import jp.lanrador.spotstamprally.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import purchase.viewmodel.PurchaseHistoryViewModel

class PurchaseHistoryDetailActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PaymentBinding.inflate(layoutInflater)
    }
    private val viewModel: PurchaseHistoryViewModel by viewModel()

    /**
     * Filled from the "purchase_history_id" extra. If the extra is missing, toString on null
     * yields the text "null", which then matches no order.
     */
    var orderId: String = ""

    lateinit var mapper: MultiAdapter

    /**
     * Stays null until a result with a matching order arrives, and onTitleClick does nothing while
     * it is null.
     */
    var purchaseHistoryModel: PurchaseHistoryModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Get purchase history id
        orderId = intent.getStringExtra("purchase_history_id").toString()
        mapper = MultiAdapter(3)

        binding.toolbar.apply {
            setVisibilities(
                true,
                false,
                false
            )
            textTitle.text = languageManager.getLocalizedString(
                this@PurchaseHistoryDetailActivity,
                getString(R.string.json_tour_guide),
                getString(R.string.key_detail_button)
            )
            imageLeft.setOnClickListener {
                onBackPressed()
            }
        }

        observeInLifecycle(this, viewModel.purchaseHistoryLive, this) { result -> onPurchaseHistoryResult(result) }

        getPurchaseHistory()
    }

    private fun getPurchaseHistory() {
        binding.infoView.showLoading(true)
        // No filter is sent with the request; the handler finds the wanted order by comparing
        // orderId against the returned list.
        viewModel.getPurchaseHistories(emptyMap(), false)
    }

    /** The purchase history result (also DialogActionHandler kind 8). */
    fun onPurchaseHistoryResult(result: ApiError) {
        if (result is DefaultApiError) {
            // Only a DefaultApiError carries a body here. Among its histories, the first with an
            // equal orderId wins, so for ids "A", "B", "B" and orderId "B" the second entry is
            // used.
            purchaseHistoryModel = (result.body as BasePurchaseHistoryModel?)?.data?.firstOrNull { history ->
                history.orderId == orderId
            }
            purchaseHistoryModel?.let { model ->
                try {
                    binding.paymentView.bindHistory(
                        this,
                        mapper.invoke(model) as PurchaseHistory,
                        languageManager
                    )
                } catch (e: Exception) {
                    // The history is left unshown when it cannot be mapped or bound
                }
            }
        }

        // Runs for every result that reaches this line, including other ApiError kinds, no match
        // and a swallowed bind error, so the indicator is hidden whether or not anything was
        // bound.
        binding.infoView.showLoading(false)
    }

    /** The tour title in the payment view: opens the purchased tour's detail (as the notice screen's openTour). */
    fun onTitleClick() {
        val model = purchaseHistoryModel ?: return
        val intent = android.content.Intent(this, com.ixmero.spottour.ui.tour.activity.DetailActivity::class.java)
        // The extras identify the tour by the purchased model's stampRallyId and checkCd.
        intent.putExtra("tour_id", model.stampRallyId)
        intent.putExtra("check_cd", model.checkCd)
        intent.putExtra("type", "TOUR")
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
