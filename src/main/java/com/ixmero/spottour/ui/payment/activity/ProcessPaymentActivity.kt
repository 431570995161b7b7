/*
 * Runs a card or PayPay payment inside a WebView and hands the outcome back to the app. onCreate
 * reads the order, the tour and the payment URL from the launching intent. setupWebView then loads
 * the page and registers a JsBridge under the name "app" so the page can report results. A
 * successful result is copied into the order and tour flags and saved through TourViewModel. The
 * flow then either opens PaymentSummaryActivity (request 200) or, for the remaining purchase
 * types, finishes at once with the order and an order date. Back presses follow the URL that the
 * page last set through backUrl before leaving the screen.
 */
package com.ixmero.spottour.ui.payment.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import androidx.lifecycle.ViewModelProvider
import bridge.JsBridge
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.joining
import com.ixmero.spottour.ui.home.model.tour.purchased
import com.ixmero.spottour.ui.payment.model.CreditCard
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.payment.model.PurchaseType
import app.databinding.WebViewBinding
import app.tour.join.DateFormatter
import app.tour.join.format
import app.tour.join.toLocale
import navigation.backHome
import com.ixmero.presentation.component.tour.model.TourModel
import listeners.hide
import listeners.show
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import locale.AppLocale
import app.mapper6.MapperRegistry
import navigation.ActivityNavigator
import org.json.JSONObject
import app.webview.MultiWebViewClient

class ProcessPaymentActivity : BaseActivity() {

    private lateinit var mapper: MapperRegistry
    private var paymentUrl : String ?= null
    private lateinit var order : Order
    /**
     * Created on first use from the UI thread, so the lazy skips locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { WebViewBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity, so updateTour below runs on the same view model instance for the
     * life of the screen.
     */
    private val tourViewModel : TourViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TourViewModel::class.java]
    }
    /**
     * Holds a PurchaseType ordinal rather than the enum. The when in the payment callback compares
     * it against the same .ordinal values, so both sides stay consistent.
     */
    var purchaseTypeOrdinal: Int? = null
    // 遷移元URL
    var currentUrl: String = ""
    /** The page to return to on back, as the payment page reports it (app.ui.action.ProcessPaymentCallback). */
    var backUrl: String
        get() = currentUrl
        set(value) {
            currentUrl = value
        }
    /** The payment page's JavaScript interface ("app"), set up by setupWebView. */
    private lateinit var jsBridge: JsBridge
    /**
     * The tour being paid for. Its joining and purchased flags are changed after payment and
     * passed on to the summary screen and to backHome.
     */
    private lateinit var detail: TourType.Tour
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The bridge callbacks below build dialogs and set results through `activity`, so it must
        // be set before setupWebView runs.
        activity = this
        paymentUrl = intent.getStringExtra("payment_url")

        // The caller must supply "order" and "tour" extras. Without them the cast or the !! throws
        // and the screen never opens.
        order = intent.getSerializableExtra("order") as Order
        detail = intent.getParcelableExtra<TourType.Tour>("tour")!!
        mapper = MapperRegistry()
        // Buckets the order type into a flow. TOUR and TOUR_OPTION map to PURCHASE_TOUR, PRIZE and
        // MULTI_PRIZE map to PURCHASE_PRIZE, and COURSE_LIMITED_INFORMATION maps to
        // PURCHASE_COURSE. Any other type, such as IXRITRA_OPTION, maps to PURCHASE_IXRITRA.
        purchaseTypeOrdinal = when (order.type) {
            PaymentType.TOUR.value, PaymentType.TOUR_OPTION.value -> PurchaseType.PURCHASE_TOUR.ordinal
            PaymentType.PRIZE.value , PaymentType.MULTI_PRIZE.value -> PurchaseType.PURCHASE_PRIZE.ordinal
            PaymentType.COURSE_LIMITED_INFORMATION.value -> PurchaseType.PURCHASE_COURSE.ordinal
            else -> {
                PurchaseType.PURCHASE_IXRITRA.ordinal
            }
        }
        
        with(binding) {
            toolbar.run {
                setVisibilities(
                    true,
                    false,
                    false
                )
                textTitle.text =
                    languageManager.getLocalizedText(
                        this@ProcessPaymentActivity,
                        getString(R.string.json_settlement),
                        getString(R.string.header_title)
                    )
            }
        }
        
        // Must run after order, detail and purchaseTypeOrdinal are set, because the bridge
        // callbacks read them.
        setupWebView()

        binding.toolbar.imageLeft.setOnClickListener {
            // The toolbar's left button leaves the payment flow and goes home with the current
            // tour, skipping the WebView's own history.
            ActivityNavigator.backHome(this , detail )
        }
        setPaddingBottom(R.id.main_content)
    }

    /**
     * Can run more than once: onBackPressed calls it again to rebuild the client and the bridge
     * and reload paymentUrl from the start.
     */
    private fun setupWebView() {
        with(binding.webView) {
            webViewClient = MultiWebViewClient(this@ProcessPaymentActivity, 1)
            webChromeClient = WebChromeClient()
            with(settings) {
                // JavaScript must be on, or the page cannot call the "app" interface. DOM and
                // database storage are enabled for the page's own scripts.
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
            }
            // The page reaches these callbacks as the object "app". The created bridge is also
            // kept in jsBridge so the companion helpers can pass page results into it.
            addJavascriptInterface(
                JsBridge(
                    onPerformPayment = { json ->
                        val payment = JsonConverter.moshi.adapter(CreditCard::class.java).fromJson(json)
                            ?: return@JsBridge
                        if (payment.result == -2) {
                            // A result of -2 shows its own dialog with the PayPay title and the
                            // second payment error text. The user stays on the page, and the order
                            // is left unchanged.
                            AlertDialog.Builder(activity).setTitle(
                                languageManager.getString(
                                    R.string.key_lbl_payment_paypay,
                                    activity,
                                    getString(R.string.json_common_payment)
                                )
                            ).setMessage(
                                languageManager.getString(
                                    R.string.key_lbl_payment_error2,
                                    activity,
                                    getString(R.string.json_common_payment)
                                )
                            ).setCancelable(false).setPositiveButton(
                                languageManager.getString(
                                    R.string.common_dialog_ok,
                                    activity,
                                    getString(R.string.json_common)
                                )
                            ) { dialog, _ -> dialog.dismiss() }.show()
                            return@JsBridge
                        }

                        if (payment.result != 0) {
                            // Any other non-zero result shows the generic payment-failed dialog
                            // and stops. Only result 0 continues.
                            ActivityNavigator.createDialog(
                                this@ProcessPaymentActivity,
                                getLocalizedMessage(
                                    R.string.json_payment_info,
                                    R.string.key_about_payment_failed_dialog_title
                                ),
                                getLocalizedMessage(
                                    R.string.json_payment_info,
                                    R.string.key_about_payment_failed_dialog_text
                                ),
                                getLocalizedMessage(
                                    R.string.json_common,
                                    R.string.common_dialog_ok
                                ),
                                "",
                                {}
                            ).show()
                            return@JsBridge
                        }
                        if (payment.paymentId.isNullOrBlank()) {
                            // A success without a payment id is ignored silently, so nothing is
                            // saved and no navigation happens.
                            return@JsBridge
                        }
                        order.paymentId = payment.paymentId
                        order.paymentMethod = payment.method
                        order.cardNumber = payment.cardNumber
                        order.cardExpMonth = payment.cardExpMonth
                        order.cardExpYear = payment.cardExpYear
                        
                        when (order.type) {
                            // Marks what was bought on the tour copy. For example, TOUR_OPTION
                            // sets joining and the limited option's purchased to "1". The ?. calls
                            // skip the change when the tour has no limitedOption or prize.
                            PaymentType.COURSE_LIMITED_INFORMATION.value -> {
                                detail.joining = "1"
                                detail.limitedOption?.purchased = "1"
                            }

                            PaymentType.TOUR.value -> {
                                detail.joining = "1"
                            }

                            PaymentType.TOUR_OPTION.value -> {
                                detail.joining = "1"
                                detail.limitedOption?.purchased = "1"
                            }

                            PaymentType.PRIZE.value -> {
                                detail.prize?.purchased = "1"
                            }
                
                            PaymentType.MULTI_PRIZE.value -> {
                                detail.prize?.purchased = "1"
                                detail.prize?.acquisitionMode = "5"
                            }

                            PaymentType.IXRITRA_OPTION.value,
                            PaymentType.IXRITRA_OPTION_HARD_COVER.value -> {
                                detail.limitedOption?.purchased = "1"
                            }
                            
                            else -> {}
                        }
                        
                        tourViewModel.updateTour(mapper.tourModelMapper(detail) as TourModel)
                        
                        when (purchaseTypeOrdinal) {
                            // The summary flow. The summary screen receives the paid order and the
                            // updated tour. Request code 200 is matched in onActivityResult.
                            PurchaseType.PURCHASE_TOUR.ordinal, PurchaseType.PURCHASE_COURSE.ordinal, PurchaseType.PURCHASE_PRIZE.ordinal -> {
                                val summaryRedirect = Intent(
                                    this@ProcessPaymentActivity,
                                    PaymentSummaryActivity::class.java
                                ).apply {
                                    putExtra("tour", detail)
                                    putExtra("order", order)
                                }
                                startActivityForResult(summaryRedirect, 200)
                                overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
                            }

                            // The remaining flow returns straight to the caller with RESULT_OK. It
                            // reuses this screen's launching intent as the result data and adds
                            // the order and the order date.
                            PurchaseType.PURCHASE_IXRITRA.ordinal -> {
                                // The date is the current time as year through second, giving 14
                                // digits, formatted with the app language's locale.
                                val orderDate = DateFormatter.format(
                                    pattern = "yyyyMMddHHmmss",
                                    locale = DateFormatter.toLocale(AppLocale.getLanguage()),
                                    nowTime = System.currentTimeMillis()
                                )
                                activity.intent.putExtra("order_date", orderDate)
                                activity.intent.putExtra("order", order)
                                activity.setResult(RESULT_OK, activity.intent)
                                activity.finish()
                            }
                        }
                    },
                    onPerformPaymentPayPay = { json ->
                        try {
                            // Clears any earlier error first. The PayPay page then opens in an
                            // outside app through ACTION_VIEW on the json's "url" field.
                            binding.txtErrorWeb.hide()
                            val obj = JSONObject(json)
                            val externalURL = obj.getString("url")
                            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(externalURL)
                            })
                        } catch (_: Exception) {
                            Handler(Looper.getMainLooper()).post {
                                binding.txtErrorWeb.text =
                                    getLocalizedMessage(R.string.json_common, R.string.common_no_browser)
                                binding.txtErrorWeb.show()
                            }
                        }
                    },
                    onPerformPaymentProgressBarShow = {
                        setProgressVisible(true, this@ProcessPaymentActivity)
                    },
                    onPerformPayProgressBarHide = {
                        setProgressVisible(false, this@ProcessPaymentActivity)
                    }
                ).also { jsBridge = it },
                "app"
            )
            // Loads the payment page. The WebView client and the bridge are already attached, so
            // the page's first calls can be handled.
            loadUrl(paymentUrl.toString())
        }
    }
    
    /**
     * When the summary screen returns RESULT_OK for request 200, its data becomes this screen's
     * result and the screen closes. Any other result keeps the user on the payment page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
    
    /**
     * currentUrl is whatever the page last set through backUrl. If it is empty, back leaves the
     * screen with no transition animation.
     */
    override fun onBackPressed() {
        if (currentUrl != "") {
            // Addresses under the payments prefix are not loaded directly. Instead the WebView is
            // rebuilt and the payment URL is reloaded from the start.
            if (currentUrl.startsWith("https://service.example/payments/")) {
                this@ProcessPaymentActivity.setupWebView()
            } else {
                binding.webView.loadUrl(currentUrl)
            }
        } else {
            super.onBackPressed()
            finish()
            overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
        }
    }
    
    /**
     * Takes the target activity explicitly. The bridge callbacks pass this screen itself.
     */
    fun setProgressVisible(visible : Boolean , activity: ProcessPaymentActivity) {
            if (visible) activity.binding.progressPaymentOption.show()
            else activity.binding.progressPaymentOption.hide()
    }
    
    companion object {
        /**
         * 0 is passed to overridePendingTransition as both enter and exit animation, which means
         * no animation.
         */
        const val DEFAULT_FLAG = 0

        /** The screen's views, for its web client (MultiWebViewClient). */
        fun getActivityBinding(activity: ProcessPaymentActivity): WebViewBinding = activity.binding

        /** The payment page's result json, handled as the bridge's paymentResponseCallBack (ProcessPaymentCallback 0). */
        fun onResultReceived(activity: ProcessPaymentActivity, json: String) = activity.jsBridge.paymentResponseCallBack(json)

        /** The page's request to open a link outside the app (ProcessPaymentCallback 1). */
        fun onResponseReceived(activity: ProcessPaymentActivity, json: String) = activity.jsBridge.appOpenLinkInExternalBrowser(json)
    }

}
