/*
 * Shows the order summary and completes the purchase in one of two ways. A fresh order builds an
 * Order from purchaseIxriTra, sends it through orderViewModel, and handleOrderResult moves on to
 * the payment screen; a RESULT_OK from that screen closes this one through returnResult. A screen
 * reopened after a payment instead loads the book by its order key, and the handler's answer
 * reaches showOrderResult. The steps fill order, orderId and orderDate in turn. returnResult has
 * to run after orderId is known, because it also writes that id onto purchaseIxriTra.
 */
package com.ixmero.spottour.ui.ixritra.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.PaymentMethodBindingBase
import app.ixritra.IxriTraViewModel3
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeLiveData
import app.logging2.observeResult
import app.order.OrderViewModel
import app.ixritra.mapper.IxriTraMapper
import app.solreza.PurchaseSummaryAction
import app.solreza.PurchaseSummaryResultHandler
import app.solreza.PurchaseSummaryViewModelProvider
import app.ui.action.ClickHandler
import com.ixmero.presentation.component.order.model.BaseOrderModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.payment.model.Coupon
import com.ixmero.spottour.ui.payment.model.Order
import jp.lanrador.spotstamprally.R
import locale.AppLocale
import navigation.ActivityNavigator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Last step of the photo book purchase: shows what is ordered (the form of PurchaseIxriTraActivity,
 * extra "data") and places the order. Opened for result by PurchaseIxriTraActivity (1001), and by
 * IxriTraDetailActivity (1002) with "result" "0" and "order_id" when a payment came back; the
 * result carries "order_id", "order_date" and "data".
 */
class PurchaseIxriTraSummaryActivity : BaseActivity() {

    val binding: PaymentMethodBindingBase by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodBindingBase.inflate(layoutInflater) }
    /**
     * Both view models come from PurchaseSummaryViewModelProvider and differ only in its kind
     * argument; the lambda is cast to the needed type.
     */
    private val orderViewModel: OrderViewModel by lazy(LazyThreadSafetyMode.NONE, PurchaseSummaryViewModelProvider(1, this) as () -> OrderViewModel)
    private val ixriTraViewModel: IxriTraViewModel3 by lazy(LazyThreadSafetyMode.NONE, PurchaseSummaryViewModelProvider(2, this) as () -> IxriTraViewModel3)

    /**
     * Assigned first thing in onCreate, so bindViews and ordering can rely on it.
     */
    lateinit var purchaseIxriTra: PurchaseIxriTra
    /** The photo-book mappers PurchaseSummaryResultHandler reads the answer's coupon with. */
    val purchaseIxriTraMapper = IxriTraMapper()
    var spotTour: SpotTour? = null
    var tour: TourType.Tour? = null
    var coupon: Coupon? = null
    /**
     * Held between sending the order and its answer; handleOrderResult gives up if it is still
     * null.
     */
    private var order: Order? = null
    private var orderId: String? = null
    private var orderDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing "data" extra gives an empty PurchaseIxriTra, so the summary lines show blanks.
        purchaseIxriTra = intent.getSerializableExtra("data") as PurchaseIxriTra? ?: PurchaseIxriTra()
        spotTour = intent.getParcelableExtra("spot_tour")
        tour = intent.getParcelableExtra("tour")
        coupon = intent.getSerializableExtra("coupon") as Coupon?

        binding.commonToolbar41.setVisibilities(true, false, false)
        binding.commonToolbar41.textTitle.text =
            languageManager.getString(this, getString(R.string.json_about_payment), getString(R.string.header_title))
        binding.commonToolbar41.imageLeft.setOnClickListener { PurchaseSummaryAction(this, 0).invoke() }
        binding.btnCardConfirm.text =
            languageManager.getString(this, getString(R.string.json_common), getString(R.string.key_dialog_ok_button))
        binding.btnCardConfirm.setOnClickListener(ClickHandler(this, 10))

        // Both observers are attached before either request below is sent.
        observeLiveData(orderViewModel.setOrderLive, this, PurchaseSummaryResultHandler(0, this))
        observeResult(this, ixriTraViewModel.getPrintingIxriTraByOrderKeyLive(), this, PurchaseSummaryResultHandler(1, this))

        // Back from the payment: the order is read again by its key and shown as done.
        val returnedOrderId = intent.getStringExtra("order_id")
        // Both conditions must hold; a result of "0" with a blank order_id still shows the normal
        // summary.
        if (intent.getStringExtra("result") == "0" && !returnedOrderId.isNullOrBlank()) {
            orderId = returnedOrderId
            // The loading state stays until an answer comes in.
            binding.cardPayment.showLoading(true)
            ixriTraViewModel.getPrintingIxriTraByOrderKey(returnedOrderId)
        } else {
            bindViews()
        }
    }

    /** Fills the summary lines from purchaseIxriTra. */
    fun bindViews() {
        with(binding) {
            tvSectionTitle.text = tour?.title ?: ""
            // Null parts are dropped rather than printed. A null last name gives just the first
            // name, with no leading space.
            tvResultLine1.text = listOfNotNull(purchaseIxriTra.lastName, purchaseIxriTra.firstName).joinToString(" ")
            tvResultLine2.text = listOfNotNull(purchaseIxriTra.postalCode, purchaseIxriTra.address).joinToString(" ")
            tvResultLine3.text = purchaseIxriTra.phoneNumber ?: ""
            tvResultLine4.text = purchaseIxriTra.quantity ?: ""
            tvResultLine5.text = purchaseIxriTra.total ?: ""
            viewPayResult.visibility = View.GONE
            layoutContent.visibility = View.VISIBLE
        }
    }

    /** The purchase button (ClickHandler kind 10). */
    fun onPurchaseClick() {
        checkNetworkAndOrder()
    }

    /** Places the order of purchaseIxriTra; offline, asks to retry. */
    fun checkNetworkAndOrder() {
        // Offline, no order is built and the order field keeps its old value; the dialog's retry
        // goes through PurchaseSummaryAction.
        if (!isNetworkAvailable()) {
            showConnectionErrorDialog({ PurchaseSummaryAction(this, 2).invoke() }, {})
            return
        }
        val book = purchaseIxriTra
        // Null book fields become empty strings, but a missing coupon leaves the coupon code null.
        val current = Order(
            type = book.type ?: "",
            price = book.price ?: "",
            tax = book.tax ?: "",
            quantity = book.quantity ?: "",
            totalPrice = book.total ?: "",
            couponCode = coupon?.couponCode,
            coupon = coupon,
            stampRallyId = book.stamprally_id,
        )
        // Kept so handleOrderResult can attach the returned id to this order.
        order = current
        val params = AppLocale.createBaseParams()
        params["stamprally_id"] = book.stamprally_id ?: ""
        params["type"] = current.type
        params["price"] = current.price
        params["tax"] = current.tax
        params["quantity"] = current.quantity
        params["total_price"] = current.totalPrice
        params["check_only"] = "0"
        params["stamprally_user_id"] = AppLocale.getStampRallyUserId()
        // The coupon code is sent only when it has text; a code of only spaces is left out.
        current.couponCode?.takeIf { it.isNotBlank() }?.let { params["coupon_code"] = it }
        binding.cardPayment.showLoading(true)
        orderViewModel.setOrder(params)
    }

    /** Shows the completed order; the toolbar's back then returns the result. */
    fun showOrderResult(order: Order, orderedTime: String) {
        // Replaces any order from an earlier request with the one from the answer.
        this.order = order
        // The printing answer's order carries no id: the one the screen was opened with stays.
        if (!order.orderId.isNullOrEmpty()) orderId = order.orderId
        orderDate = orderedTime
        with(binding) {
            cardPayment.hideAll()
            layoutContent.visibility = View.GONE
            viewPayResult.visibility = View.VISIBLE
            // Shows the order id, which is empty if none was ever received.
            payResultTitle.text = orderId ?: ""
            txtContinue.text = orderedTime
            // Replaces the order listener, so a second press can't place the order again.
            btnCardConfirm.setOnClickListener { PurchaseSummaryAction(this@PurchaseIxriTraSummaryActivity, 1).invoke() }
        }
    }

    /** Closes the screen with the order (RESULT_OK). */
    fun returnResult() {
        val data = Intent()
        // Null if no order id was received.
        data.putExtra("order_id", orderId)
        data.putExtra("order_date", orderDate)
        // The book kept for its upload carries its order (MainActivity's upload offer reads orderID).
        purchaseIxriTra.orderID = orderId
        data.putExtra("data", purchaseIxriTra)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200: the payment screen; a paid order closes this screen with its result.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The date is the device's clock at the moment of return, written as 14 digits from
            // year to second.
            orderDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
            returnResult()
        }
    }

    companion object {
        const val NO_FLAGS = 0

        /** The order answer: a placed order goes on to the payment screen (request 200). */
        @JvmStatic
        fun handleOrderResult(activity: PurchaseIxriTraSummaryActivity, result: ApiError) {
            // The loading state is cleared on every answer, success or not.
            activity.binding.cardPayment.hideAll()
            val current = activity.order ?: return
            // Any other error only clears the loading state; the order is kept, so the button can
            // send it again.
            if (result is DefaultApiError) {
                // With a null body or no data the id stays null, and the payment screen still
                // opens.
                current.orderId = (result.body as BaseOrderModel?)?.data?.orderId
                activity.orderId = current.orderId
                ActivityNavigator.startForResult(activity, 200, PaymentOptionsActivity::class.java) {
                    it.putExtra("order", current)
                    it.putExtra("tour", activity.tour)
                }
            }
        }
    }
}
