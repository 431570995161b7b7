/*
 * Shows a payment page in a WebView and turns the page's result into a completed order. onCreate
 * reads the order, tour and purchase type from the launching intent. It picks a purchase category
 * from the order type, then loads either a supplied payment URL or one built from the order
 * fields. The page calls back through the "app" JavaScript interface, and a result json goes to
 * handlePaymentResult. That method either shows an error dialog, or records the payment on the
 * order, marks the tour as joined or purchased, saves it through the view model, and then opens
 * the summary screen or returns the order directly. A RESULT_OK coming back from the summary
 * screen is passed up unchanged and closes this screen.
 */
package com.ixmero.spottour.ui.payment.activity

import app.ui.action.ClickHandler
import app.ui.action.PaymentWebViewClient
import app.ui.action.ViewBindingFactory
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.compose.ui.platform.y_2
import bridge.PaymentJsInterface
import app.mapper3.ModelMapper
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.joining
import com.ixmero.spottour.ui.home.model.tour.purchased
import com.ixmero.spottour.ui.payment.model.CreditCard
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.payment.model.PurchaseType
import app.databinding.WebBinding
import app.tour.join.DateFormatter
import app.tour.join.getDateString
import app.tour.join.getDateFormatter
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import listeners.ViewUtils
import app.mapper6.MapperRegistry
import navigation.ActivityNavigator
import locale.AppLocale

class PaymentOptionsActivity: BaseActivity() {

    /**
     * Set from the "payment_url" extra, or built in onCreate when that is blank; loadWebView loads
     * whatever this holds, so onCreate fills it before the first load.
     */
    private var paymentUrl: String? = null
    /**
     * Created on first use without locking, so it must only be read from the main thread;
     * setContentView in onCreate is its first use.
     */
    private val binding: WebBinding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(1, this) as () -> WebBinding)
    private val tourViewModel: TourViewModel by lazy (LazyThreadSafetyMode.NONE, y_2(this, 3) as () -> TourViewModel)
    /**
     * Filled in onCreate from the "tour" extra; handlePaymentResult changes its flags in place
     * before saving it and passing it on, and reading it before onCreate throws.
     */
    lateinit var tour: TourType.Tour
    lateinit var order: Order
    /**
     * Sent unchanged as the purchase_type query parameter; it is "-1" when the extra is missing.
     */
    private lateinit var purchaseType: String
    private lateinit var mapper: MapperRegistry
    /**
     * Ordinal of the PurchaseType chosen from order.type in onCreate; it decides whether a
     * successful payment opens the summary screen or returns straight to the caller.
     */
    private var purchaseTypeId: Int? = null

    // Page to return to on back; empty means the screen is closed
    var currentUrl: String = ""

    /** The page to return to on back, as the payment page reports it (app.ui.action.PaymentOptionsCallback). */
    var backUrl: String
        get() = currentUrl
        set(value) {
            currentUrl = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both extras are required: a missing order fails the cast and a missing tour fails the !!
        // check, so the screen cannot open without them.
        order = intent.getSerializableExtra("order") as Order
        tour = intent.getParcelableExtra("tour")!!
        purchaseType = intent.getStringExtra("purchase_type") ?: "-1"
        mapper = MapperRegistry()

        // Tour and tour option orders count as tour purchases, single and multi prize orders as
        // prize purchases, and limited course information as a course purchase. Every other type,
        // including the two option types, falls to the last category, which returns the order
        // without a summary.
        purchaseTypeId = when (order.type) {
            PaymentType.TOUR.value,PaymentType.TOUR_OPTION.value -> PurchaseType.PURCHASE_TOUR.ordinal
            PaymentType.PRIZE.value, PaymentType.MULTI_PRIZE.value -> PurchaseType.PURCHASE_PRIZE.ordinal
            PaymentType.COURSE_LIMITED_INFORMATION.value -> PurchaseType.PURCHASE_COURSE.ordinal
            else -> PurchaseType.PURCHASE_IXRITRA.ordinal
        }

        val toolbarWidget = binding.toolbar
        toolbarWidget.setVisibilities(true, false, false)
        toolbarWidget.textTitle.text =
            languageManager.getString(this, getString(R.string.json_settlement), getString(R.string.header_title))
        paymentUrl = intent.getStringExtra("payment_url")
        // A caller-supplied URL is used as given; only a null or blank one makes the page address
        // from the order, tour, stored user id and language.
        if (paymentUrl.isNullOrBlank()) {
            val builder = Uri.parse("https://shop.example/payments/").buildUpon()
            builder.appendQueryParameter("type", order.type)
            builder.appendQueryParameter("price", order.price)
            builder.appendQueryParameter("order_id", order.orderId)
            builder.appendQueryParameter("quantity", order.quantity)
            // Removes every ".0" in the text, so a whole total such as "1500.0" is sent as "1500".
            builder.appendQueryParameter("total_price", order.totalPrice.replace(".0", ""))
            builder.appendQueryParameter("coupon_code", order.couponCode)
            builder.appendQueryParameter("stamprally_id", order.stampRallyId)
            builder.appendQueryParameter("ccd", tour.checkCd)
            // Sends an empty string when no uuid has been stored in the preferences.
            builder.appendQueryParameter("uu_id", AppLocale.preferences().getString("user_uuid", ""))
            builder.appendQueryParameter("lang", AppLocale.language())
            builder.appendQueryParameter("stamprally_user_id", AppLocale.stampRallyUserId())
            builder.appendQueryParameter("purchase_type", purchaseType)
            builder.appendQueryParameter("app_ver", "3.0.67")
            builder.appendQueryParameter("os_type", "2")
            // Both this parameter and the next one carry the order's prize id.
            builder.appendQueryParameter("prize_sub_id", order.prizeId)
            builder.appendQueryParameter("other_id", order.prizeId)
            paymentUrl = builder.build().toString()
        }
        // Runs only after the URL is settled, since loadWebView loads whatever paymentUrl holds.
        loadWebView()
        binding.toolbar.imageLeft.setOnClickListener(ClickHandler(this, RESULT_NONE))
        // A "result" extra marks a relaunch after a payment attempt. A non-blank value other than
        // "0" shows the failure dialog over the freshly loaded page, while null, blank or "0"
        // shows nothing.
        val clickFromServer = intent.getStringExtra("result")

        if (clickFromServer != null) {
            if (!clickFromServer.isBlank() && clickFromServer != "0") {
                ActivityNavigator.createAlert(
                    this,
                    getLocalizedMessage(
                        R.string.json_payment_info,
                        R.string.key_about_payment_failed_dialog_title
                    ),
                    getLocalizedMessage(
                        R.string.json_payment_info, R.string.key_about_payment_failed_dialog_text
                    ),
                    getLocalizedMessage(R.string.json_common, R.string.common_dialog_ok),
                    "", ModelMapper(6)
                ).show()
            }
        }
        setPaddingBottom(R.id.main_content)
    }

    /**
     * Sets up the WebView and loads paymentUrl; onBackPressed also calls it to reload the payment
     * page from its start.
     */
    fun loadWebView() {
        binding.webView.apply {
            webViewClient = PaymentWebViewClient(this@PaymentOptionsActivity)
            webChromeClient = WebChromeClient()
            // JavaScript must be enabled for the page to call the "app" interface registered
            // below.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true

            // Callbacks exposed to the payment page as "app"
            addJavascriptInterface(
                PaymentJsInterface(
                    { showNoBrowserError() },
                    { isShow -> setProgressVisible(isShow) },
                    { hideWebError() },
                    { json -> handlePaymentResult(json) }
                ), "app"
            )
            loadUrl(paymentUrl.toString())
        }
    }

    /**
     * Parses the page's json into CreditCard, and a json null ends the call with nothing shown.
     * Afterwards the result code chooses between two error dialogs and the success path.
     */
    private fun handlePaymentResult(json: String) {

        val response = JsonConverter.moshi.adapter(CreditCard::class.java).fromJson(json) ?: return

        // Result -2 gets its own non-cancellable dialog whose OK only dismisses it, so the screen
        // stays on the payment page.
        if (response.result == -2) {
            AlertDialog.Builder(this.getActivity()).apply {
                setTitle(
                    languageManager.getLocalizedString(
                        R.string.key_lbl_payment_paypay,
                        getActivity(),
                        getString(R.string.json_common_payment)
                    )
                )
                setMessage(
                    languageManager.getLocalizedString(
                        R.string.key_lbl_payment_error2,
                        getActivity(),
                        getString(R.string.json_common_payment)
                    )
                )
                setPositiveButton(
                    languageManager.getLocalizedString(
                        R.string.common_dialog_ok, getActivity(), getString(R.string.json_common)
                    )
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                setCancelable(false)
                show()
            }
            return
        }

        // Any other non-zero result shows the generic payment-failed dialog, the same one onCreate
        // shows for a "result" extra.
        if (response.result != 0) {
            ActivityNavigator.createAlert(this, getLocalizedMessage(
                R.string.json_payment_info,
                R.string.key_about_payment_failed_dialog_title
            ), getLocalizedMessage(
                R.string.json_payment_info,
                R.string.key_about_payment_failed_dialog_text
            ), getLocalizedMessage(
                R.string.json_common,
                R.string.common_dialog_ok
            ), "", ModelMapper(7)).show()
        } else {
            // A success without a payment id is dropped silently: the order is not updated and
            // nothing navigates.
            if (response.paymentId.isNullOrBlank()) return
            // Copies the payment details onto the order so that the summary screen or the caller
            // receives them with it.
            order.apply {
                paymentId = response.paymentId
                paymentMethod = response.method
                cardNumber = response.cardNumber
                cardExpMonth = response.cardExpMonth
                cardExpYear = response.cardExpYear
            }
            // Sets the tour flags by order type, the same way PaymentSummaryActivity.onCreate
            // does. Types not listed leave the tour unchanged, and a null limitedOption or prize
            // skips that flag.
            when (order.type) {
                PaymentType.COURSE_LIMITED_INFORMATION.value -> {
                    tour.joining = "1"
                    tour.limitedOption?.purchased = "1"
                }
                PaymentType.TOUR.value -> {
                    tour.joining = "1"
                }
                PaymentType.TOUR_OPTION.value -> {
                    tour.joining = "1"
                    tour.limitedOption?.purchased = "1"
                }
                PaymentType.PRIZE.value -> {
                    tour.prize?.purchased = "1"
                }
                PaymentType.MULTI_PRIZE.value -> {
                    tour.prize?.purchased = "1"
                    tour.prize?.acquisitionMode = "5"
                }
                PaymentType.IXRITRA_OPTION.value, PaymentType.IXRITRA_OPTION_HARD_COVER.value -> {
                    tour.limitedOption?.purchased = "1"
                }
            }
            // Saves the updated tour through the view model before this screen hands it on.
            tourViewModel.updateTour(mapper.tourModelMapper(tour) as com.ixmero.presentation.component.tour.model.TourModel)
            // Tour, course and prize purchases go through the summary screen with request code
            // 200; its OK result is handled in onActivityResult.
            if (purchaseTypeId == PurchaseType.PURCHASE_TOUR.ordinal || purchaseTypeId == PurchaseType.PURCHASE_COURSE.ordinal ||
                purchaseTypeId == PurchaseType.PURCHASE_PRIZE.ordinal) {
                val intent = Intent(this, PaymentSummaryActivity::class.java).apply {
                    putExtra("tour", tour)
                    putExtra("order", order)
                }
                startActivityForResult(intent, 200)
                overridePendingTransition(0, 0)
            } else if(purchaseTypeId == PurchaseType.PURCHASE_IXRITRA.ordinal) {
                // All other purchases return at once. The current time as yyyyMMddHHmmss and the
                // updated order are put on this activity's own launching intent, which is handed
                // back as the RESULT_OK data.
                val dateStr = DateFormatter.getDateString("yyyyMMddHHmmss", DateFormatter.getDateFormatter(AppLocale.language()), System.currentTimeMillis())
                getActivity().intent.putExtra("order_date", dateStr)
                getActivity().intent.putExtra("order", order)
                getActivity().setResult(Activity.RESULT_OK, getActivity().intent)
                getActivity().finish()
            }
        }
    }

    /**
     * Any RESULT_OK, whatever the request code, is forwarded with the child's data (the summary's
     * updated tour) and closes this screen. Other results leave the payment page showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * When a back page is reported, back navigates inside the WebView. A page under the payment
     * base address reloads the whole payment page through loadWebView, and any other page is
     * loaded directly. Only an empty currentUrl closes the screen, without animation.
     */
    override fun onBackPressed() {
        if (currentUrl != "") {
            if (currentUrl.startsWith("https://shop.example/payments/")) {
                loadWebView()
                return
            }
            binding.webView.loadUrl(currentUrl)
            return
        }
        finish()
        overridePendingTransition(0, 0)
    }


    companion object {

        /**
         * Code passed to ClickHandler for the toolbar back arrow.
         */
        const val RESULT_NONE = 0

        /** The screen's views, for its web client (PaymentWebViewClient) and progress runnable. */
        fun getBinding(activity: PaymentOptionsActivity): WebBinding = activity.binding

        /** The payment page's result json (app.ui.action.PaymentOptionsCallback 0). */
        fun onResponseReceived(activity: PaymentOptionsActivity, json: String) = activity.handlePaymentResult(json)

        /**
         * Lets the extension functions below reach the private binding.
         */
        private fun PaymentOptionsActivity.getActivityBinding() = binding

        /**
         * Shows the localized no-browser text in the page's error label; hideWebError hides that
         * same label again.
         */
        @JvmStatic
        fun PaymentOptionsActivity.showNoBrowserError() {
            getActivityBinding().txtErrorWeb.apply {
                text = getLocalizedMessage(
                    R.string.json_common, R.string.common_no_browser
                )
                ViewUtils.show(this)
            }
        }

        /**
         * Shows or hides the progress indicator as the page's script asks.
         */
        fun PaymentOptionsActivity.setProgressVisible(visible: Boolean) {
            if (visible) {
                ViewUtils.show(getActivityBinding().progressPaymentOption)
            } else {
                ViewUtils.hide(getActivityBinding().progressPaymentOption)
            }
        }

        @JvmStatic
        fun PaymentOptionsActivity.hideWebError() {
            ViewUtils.hide(getActivityBinding().txtErrorWeb)
        }

    }
}
