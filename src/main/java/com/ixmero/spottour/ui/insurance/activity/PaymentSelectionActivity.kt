/*
 * Runs the insurance payment screen. It reads the subscriber's plan from the launching intent,
 * posts it as a form to the payment web page in a WebView, and watches that page's navigations for
 * the paid callback. A paid value of "0" returns RESULT_OK with the total price to the caller; any
 * other value shows an error dialog. Three LiveData observers handle server replies: a successful
 * insurance list is saved to preferences and triggers a notice request, and failures offer retry
 * or leave dialogs. A JavaScript bridge and companion helpers let the page and result handlers
 * call back in, and a plan chosen on another screen is re-submitted with a recomputed total.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.ixmero.presentation.component.insurance.model.BaseInsuranceModel
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import app.databinding.AbstractWebViewBinding
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle
import locale.AppLocale
import jp.lanrador.spotstamprally.R
import app.insurance.viewmodel.InsuranceViewModel
import json.JsonConverter
import app.insurance.listeners.PaymentJsBridge
import notification.viewmodel.NotificationViewModel
import tl.formatPrice
import tl.setOnClick
import insurance.InsuranceMapper
import java.net.URLEncoder

class PaymentSelectionActivity : BaseActivity() {


    lateinit var binding: AbstractWebViewBinding
    /**
     * Replaced by the body of each successful insurance result; its JSON form is what gets stored
     * under the "insurances" preference key.
     */
    private var insuranceModel: BaseInsuranceModel = BaseInsuranceModel()
    var notificationModel: BaseNotificationModel = BaseNotificationModel()
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes; the companion's createPaymentViewModel hands it out for the
     * JavaScript bridge.
     */
    val insuranceViewModel: InsuranceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[InsuranceViewModel::class.java]
    }
    private val notificationViewModel: NotificationViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[NotificationViewModel::class.java]
    }
    private val insuranceMapper = InsuranceMapper()
    /**
     * Set from the "plan" extra in onCreate; the WebViewClient, getTotalPrice and onActivityResult
     * all read it and rely on onCreate having run first.
     */
    lateinit var insuranceSubscriber: InsuranceSubscriber
    /**
     * Stays empty until loadPaymentWebView copies the subscriber's order id here, so paymentType
     * reads "" before the first page load.
     */
    private var orderId = ""
    /**
     * Holds the WebView's original URL from the latest intercepted navigation; empty means none
     * yet, which makes onBackPressed close the screen instead of navigating.
     */
    private var currentUrl = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before loadPaymentWebView and any dialog, because the bridge and both
        // AlertDialog builders take the inherited activity field as their context.
        setActivity(this)
        // The cast throws if the extra is missing or is not an InsuranceSubscriber, so the
        // launching screen must always supply it.
        insuranceSubscriber =
            intent.getSerializableExtra("plan") as InsuranceSubscriber
        val isEasyApplication = intent.getBooleanExtra("easy_application", false)
        val isAuto = intent.getBooleanExtra("is_auto", false)
        val headerTitle = getString(R.string.json_settlement)
        val headerAdjust = getString(R.string.key_settlement_HeaderTitle)
        binding.includedInfo.titleText.text = languageManager.localizeWithActivity(this, headerTitle, headerAdjust)
        binding.includedInfo.btnLeft.setOnClick(clickListener)
        // A DefaultApiError carrying a body is treated as success here. The notice list is
        // requested only after the insurance list has been saved, so the two requests run in that
        // order; a null body or any other result type leads back out of the screen.
        observeInLifecycle(insuranceViewModel.insuranceLive, this) { result ->
            if (result is DefaultApiError) {
                if (result.body != null) {
                    insuranceModel = result.body as BaseInsuranceModel
                    languageManager
                    val saveInsuranceModel =
                        JsonConverter.moshi.adapter(BaseInsuranceModel::class.java).toJson(insuranceModel)
                    appSharedPreferences.putString("insurances", saveInsuranceModel)
                    getInformationList()
                } else {
                    binding.infoView.hideLoading()
                    showServerErrorDialog { onBackPressed() }
                }
            } else {
                showServerErrorDialog { onBackPressed() }
            }
        }

        // Only a DefaultApiError with a body counts as success. Anything else hides the loader and
        // offers a dialog whose OK requests the notices again, which can repeat for as long as the
        // request keeps failing.
        observeInLifecycle(notificationViewModel.notificationLive, this) { result ->
            if (result is DefaultApiError && result.body != null) {
                notificationModel = result.body as BaseNotificationModel
            } else {
                binding.infoView.hideLoading()
                showServerErrorDialog { getInformationList() }
            }
        }
        // Whatever result arrives, the loader is hidden first; only a result that is not a
        // DefaultApiError brings up the dialog, whose OK requests the notices again.
        observeInLifecycle(insuranceViewModel.orderLive, this) { result ->
            binding.infoView.hideLoading()
            if (result !is DefaultApiError) {
                showServerErrorDialog { getInformationList() }
            }
        }


        // The page load starts before the status check, so a failed-status dialog appears over the
        // payment page rather than instead of it.
        loadPaymentWebView()
        // Either of these two status values shows the same payment-failed dialog; every other
        // value shows nothing.
        if (insuranceSubscriber.status == -3) {
            showPaymentFailedDialog()
        } else if (insuranceSubscriber.status == -1) {
            showPaymentFailedDialog()
        }
        setPaddingTop(binding.includedInfo.myToolbar)
        setPaddingBottom(R.id.main_content)
    }

    /**
     * Called from onCreate, startPayment and onBackPressed. Each call sets the WebView options
     * again, adds the bridge under the name "app" again and re-posts the whole form, so the
     * payment page starts over.
     */
    fun loadPaymentWebView() {
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.cacheMode = 2
            // Pages loaded in this WebView reach the bridge's methods through the global
            // JavaScript object named "app".
            addJavascriptInterface(
                PaymentJsBridge(this@PaymentSelectionActivity, activity, supportFragmentManager, app.util.BitmapDescriptorWrapper(this@PaymentSelectionActivity, 11)),
                "app"
            )
        }
        // Throws if the subscriber has no order id; the value is kept so paymentType can report it
        // to the bridge.
        orderId = insuranceSubscriber.order_id!!
        // Built as an application/x-www-form-urlencoded body. Each value is URL-encoded so
        // separators inside it stay data; for example an address "1-2&3" is sent as "1-2%263". The
        // persons field counts the subscriber plus companions, so two accompany entries give "3".
        val postParams = "stamprally_user_id=" + AppLocale.getUserId() +
                "&order_id=" + URLEncoder.encode(orderId, "utf-8") +
                "&insurance_id=" + URLEncoder.encode(insuranceSubscriber.insuranceID, "utf-8") +
                "&lang=" + URLEncoder.encode(AppLocale.getLanguage(), "utf-8") +
                "&uu_id=" + URLEncoder.encode(AppLocale.getPreferences().getString("user_uuid", ""), "utf-8") +
                "&user_nm1=" + URLEncoder.encode(insuranceSubscriber.user_nm1, "utf-8") +
                "&user_nm2=" + URLEncoder.encode(insuranceSubscriber.user_nm2, "utf-8") +
                "&user_kn1=" + URLEncoder.encode(insuranceSubscriber.user_kn1, "utf-8") +
                "&user_kn2=" + URLEncoder.encode(insuranceSubscriber.user_kn2, "utf-8") +
                "&user_kn2=" + URLEncoder.encode(insuranceSubscriber.user_kn2, "utf-8") +
                "&gender=" + URLEncoder.encode(insuranceSubscriber.gender, "utf-8") +
                "&birthday=" + URLEncoder.encode(insuranceSubscriber.birthDate, "utf-8") +
                "&post_cd=" + URLEncoder.encode(insuranceSubscriber.post_cd, "utf-8") +
                "&state=" + URLEncoder.encode(insuranceSubscriber.state, "utf-8") +
                "&city=" + URLEncoder.encode(insuranceSubscriber.city, "utf-8") +
                "&address1=" + URLEncoder.encode(insuranceSubscriber.address1, "utf-8") +
                "&address2=" + URLEncoder.encode(insuranceSubscriber.address2, "utf-8") +
                "&tel=" + URLEncoder.encode(insuranceSubscriber.tel, "utf-8") +
                "&destination=" + URLEncoder.encode(insuranceSubscriber.destination, "utf-8") +
                "&purpose=" + URLEncoder.encode(insuranceSubscriber.purpose, "utf-8") +
                "&return_dt=" + URLEncoder.encode(insuranceSubscriber.return_dt, "utf-8") +
                "&type=" + URLEncoder.encode(insuranceSubscriber.type, "utf-8") +
                "&price=" + URLEncoder.encode(insuranceSubscriber.price, "utf-8") +
                "&tax=" + URLEncoder.encode("10", "utf-8") +
                "&quantity=" + URLEncoder.encode(insuranceSubscriber.quantity, "utf-8") +
                "&persons=" + URLEncoder.encode((insuranceSubscriber.accompany.size + 1).toString(), "utf-8") +
                "&total_price=" + URLEncoder.encode(insuranceSubscriber.total_price, "utf-8") +
                "&start_dt=" + URLEncoder.encode(insuranceSubscriber.start_dt, "utf-8") +
                "&end_dt=" + URLEncoder.encode(insuranceSubscriber.end_dt, "utf-8") +
                "&accompany=" + URLEncoder.encode(insuranceSubscriber.getFilterAccompanies(), "utf-8") +
                "&check_only=" + URLEncoder.encode(insuranceSubscriber.check_only, "utf-8") +
                "&purchase_type=9&os_type=2&app_ver=" + URLEncoder.encode("3.0.67", "utf-8")
        val postData =
            postParams.toByteArray(Charsets.UTF_8)
        // postUrl sends the bytes as the body of a POST, so the subscriber's details travel in the
        // request body rather than the URL.
        binding.webView.postUrl("https://insurance-pay.example/payment/public/insurance", postData)

        // Any exception from mapping or saving is only logged, so the WebViewClient below is still
        // installed.
        try {
            insuranceViewModel.saveInsuranceDates(listOf(insuranceMapper.toModel(insuranceSubscriber)))
        } catch (e: Exception) {
            Log.d("TAG", e.toString())
        }
        // Assigned on every call, replacing the client from any earlier call.
        val webClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // Every intercepted request with a URL updates currentUrl first, so back
                // navigation returns to the page the request started from, even when the paid
                // branch then ends the screen.
                request?.url?.let {
                    currentUrl = view.originalUrl ?: ""
                    val path = it.path
                    // Only the paid path is handled here; returning true keeps the WebView from
                    // loading it, while every other path returns false so the WebView loads it
                    // itself.
                    if ("/payment/public/insurance/paid" == path) {
                        val keyItem = it.getQueryParameter("value")
                        // A value of "0" ends the screen with RESULT_OK, the "OK" status and the
                        // subscriber's total price. Any other value, or a missing one, keeps the
                        // screen open under the error dialog.
                        if (keyItem == "0") {
                            val intent = Intent()
                            intent.putExtra("PAYMENT_STATUS", "OK")
                            intent.putExtra("TOTAL_PRICE", insuranceSubscriber.total_price)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                            return true
                        }
                        // 決済問題！！
                        showPaymentErrorDialog()
                        return true
                    }
                }
                return false
            }
        }
        binding.webView.webViewClient = webClient

    }

    /**
     * The toolbar's left button finishes directly, skipping onBackPressed's WebView navigation.
     */
    private val clickListener: () -> Unit = {
        finish()
    }

    /** The page the payment site asks to return to on back (its callBackToApp "backUrl"). */
    var backUrl: String = ""

    /** The order whose payment status is updated after a successful payment (the bridge's paymentType). */
    val paymentType: String
        get() = orderId

    fun setActivity(value: BaseActivity) {
        activity = value
    }

    /** The payment site's card error (result -2). */
    fun onCardError() = showPaymentErrorDialog()

    /** Any other failed payment. */
    fun onPaymentFailed() = showPaymentFailedDialog()

    companion object {
        /** The screen's insurance view model, for its JavaScript bridge. */
        fun createPaymentViewModel(activity: PaymentSelectionActivity): InsuranceViewModel = activity.insuranceViewModel

        /** A failed request (app.insurance.listeners.PaymentResultHandler 1): as the order result's failure, retry the notices. */
        fun handleApiError(activity: PaymentSelectionActivity, result: ApiError) {
            // Does the same as the orderLive observer in onCreate, so the bridge and the observer
            // treat a result alike.
            activity.binding.infoView.hideLoading()
            if (result !is DefaultApiError) {
                activity.showServerErrorDialog { activity.getInformationList() }
            }
        }

        /** OK of the error dialog when the insurance's notice is missing (PaymentClickListener 2): the screen is left. */
        fun showCancelDialog(activity: PaymentSelectionActivity) = activity.onBackPressed()

        /** OK of the error dialog when no insurance matches the start date (PaymentClickListener 3): retry or leave. */
        fun showRetryDialog(activity: PaymentSelectionActivity) =
            activity.showConnectionErrorDialog({ activity.getInformationList() }, { activity.onBackPressed() })

        /** OK of the error dialog when the notices came back empty (PaymentClickListener 5): the screen is left. */
        fun showNotFoundDialog(activity: PaymentSelectionActivity) = activity.onBackPressed()

        /** OK of the error dialog when the notices failed to load (PaymentClickListener 6): retry or leave. */
        fun showLoadError(activity: PaymentSelectionActivity) =
            activity.showConnectionErrorDialog({ activity.getInformationList() }, { activity.onBackPressed() })
    }

    /** The payment page for the order just created (app.insurance.listeners.PaymentResultHandler 0). */
    fun startPayment() = loadPaymentWebView()

    /** The server-error dialog whose OK runs [listener] (PaymentResultHandler's PaymentClickListener kinds). */
    fun showServerErrorDialog(listener: android.view.View.OnClickListener) {
        // Adapts a View.OnClickListener to the lambda form by passing the content root as the
        // clicked View.
        val content = findViewById<android.view.View>(android.R.id.content)
        showServerErrorDialog { listener.onClick(content) }
    }

    /** The connection-error dialog of the completion dialog's buttons (ButtonClickListener): retry or cancel. */
    fun showNoNetworkDialog(retry: android.view.View.OnClickListener, cancel: android.view.View.OnClickListener) {
        // The same adaptation for both buttons: each listener receives the content root as its
        // View.
        val content = findViewById<android.view.View>(android.R.id.content)
        showConnectionErrorDialog({ retry.onClick(content) }, { cancel.onClick(content) })
    }

    /**
     * Non-cancelable, so OK is the only way out, and it only dismisses, leaving the payment page
     * in place for another try. Title, message and button text are looked up through
     * languageManager by key, with the JSON resource as the source.
     */
    fun showPaymentErrorDialog() {
        val builder = AlertDialog.Builder(activity)
        val titleJson = getString(R.string.json_common_payment)
        builder.setTitle(languageManager.localize(R.string.key_lbl_payment_paypay, activity, titleJson))
        val messageJson = getString(R.string.json_common_payment)
        builder.setMessage(languageManager.localize(R.string.key_lbl_payment_error2, activity, messageJson))
        val okText = languageManager.localize(
            R.string.common_dialog_ok,
            activity,
            getString(R.string.json_common)
        )
        builder.setCancelable(false)
        builder.setPositiveButton(okText) { dialog, _ -> dialog.dismiss() }
        builder.show()

    }


    /**
     * Built the same way as the error dialog but with the payment-info texts; shown for the two
     * statuses checked in onCreate and by onPaymentFailed.
     */
    fun showPaymentFailedDialog() {
        val builder = AlertDialog.Builder(activity)
        val titleJson = getString(R.string.json_payment_info)
        builder.setTitle(languageManager.localize(R.string.key_about_payment_failed_dialog_title, activity, titleJson))
        val messageJson = getString(R.string.json_payment_info)
        builder.setMessage(languageManager.localize(R.string.key_about_payment_failed_dialog_text, activity, messageJson))
        val okText = languageManager.localize(
            R.string.common_dialog_ok,
            activity,
            getString(R.string.json_common)
        )
        builder.setCancelable(false)
        builder.setPositiveButton(okText) { dialog, _ -> dialog.dismiss() }
        builder.show()

    }

    /**
     * Builds the common parameters plus the user id. It is also the retry action of several error
     * dialogs, so it can run many times while the screen is open.
     */
    private fun getInformationList() {
        val map = AppLocale.createParams()
        map["stamprally_user_id"] = AppLocale.getUserId()
        notificationViewModel.getNotifications(map, true)
    }

    /**
     * Sends the same parameters as getInformationList, to the insurance request instead.
     */
    fun getInsurances() {
        val map = AppLocale.createParams()
        map["stamprally_user_id"] = AppLocale.getUserId()
        insuranceViewModel.getInsurances(map)
    }

    /**
     * Worked example: quantity "2" and price "1000" give basePrice 2000.0 and fee 100; fee / 10 is
     * 10, so 2110.0 is formatted. Both fields must be non-null numbers, or the conversions throw.
     */
    private fun getTotalPrice(): String {
        val quantity = insuranceSubscriber.quantity!!.toInt()
        val price = insuranceSubscriber.price!!.toDouble()
        val basePrice = quantity * price

        val fee = quantity * 50

        // 10% of the fee is added, rounded down by integer division
        return (basePrice + fee + fee / 10).formatPrice()
    }


    /**
     * A recorded payment-site URL re-posts the form so the page gets the subscriber data again.
     * Any other recorded URL is loaded with a GET. With nothing recorded, the screen closes with
     * no exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (currentUrl != "") {
            // Pages under the payment address are reloaded by re-posting, because a plain GET
            // would carry no form body.
            if (currentUrl.startsWith("https://insurance-pay.example/payment/public/insurance")) {
                loadPaymentWebView()
            } else {
                binding.webView.loadUrl(currentUrl)
            }
        } else {
            finish()
            // Zero for both resources turns off the closing transition.
            overridePendingTransition(0, 0)
        }

    }

    private val onButtonClick = {
        showPaymentErrorDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code's OK result with a non-empty PLAN is handled. Cancels, other
        // codes and a missing plan leave the subscriber unchanged.
        if (requestCode == 10004) {
            when (resultCode) {
                RESULT_OK -> {
                    val plan = data?.getStringExtra("PLAN")
                    val planPrice = data?.getStringExtra("PRICE")
                    if (plan != null && plan != "") {
                        insuranceSubscriber.type = plan
                        // The new price feeds getTotalPrice, so it must be a number; a missing
                        // PRICE extra makes the conversion there throw.
                        insuranceSubscriber.price = planPrice
                        insuranceSubscriber.total_price = getTotalPrice()
                        // Without a telephone on record, only the plan, period and name-reading
                        // fields are sent; otherwise the personal and address fields are sent as
                        // well. In both maps return_dt takes the start date, and each !! throws if
                        // its field is null.
                        if (!insuranceSubscriber.isTelephoneFilled){
                            val map = AppLocale.createParams()
                            map["stamprally_user_id"] = AppLocale.getUserId()
                            map["user_kn1"] = insuranceSubscriber.user_kn1!!
                            map["user_kn2"] = insuranceSubscriber.user_kn2!!
                            map["return_dt"] = insuranceSubscriber.start_dt!!
                            map["type"] = insuranceSubscriber.type!!
                            map["price"] = insuranceSubscriber.price!!
                            map["tax"] = "10"
                            map["total_price"] = insuranceSubscriber.total_price!!
                            map["start_dt"] = insuranceSubscriber.start_dt!!
                            map["end_dt"] = insuranceSubscriber.end_dt!!
                            map["check_only"] = insuranceSubscriber.check_only!!
                            map["quantity"] = insuranceSubscriber.quantity.toString()
                            map["accompany"] = insuranceSubscriber.accompanies ?: ""
                            // hideLoading is called by the orderLive observer and by
                            // handleApiError, both of which run it whatever the result.
                            binding.infoView.showLoading(true)
                            insuranceViewModel.setInsurances(map)

                        }else {
                            val map = AppLocale.createParams()
                            map["stamprally_user_id"] = AppLocale.getUserId()
                            map["user_nm1"] = insuranceSubscriber.user_nm1!!
                            map["user_nm2"] = insuranceSubscriber.user_nm2!!
                            map["user_kn1"] = insuranceSubscriber.user_kn1!!
                            map["user_kn2"] = insuranceSubscriber.user_kn2!!
                            map["gender"] = insuranceSubscriber.gender!!
                            map["birthday"] = insuranceSubscriber.birthday!!
                            map["post_cd"] = insuranceSubscriber.post_cd!!
                            map["state"] = insuranceSubscriber.state!!
                            map["city"] = insuranceSubscriber.city!!
                            map["address1"] = insuranceSubscriber.address1!!
                            map["address2"] = insuranceSubscriber.address2!!
                            map["tel"] = insuranceSubscriber.tel!!
                            map["destination"] = insuranceSubscriber.destination!!
                            map["purpose"] = insuranceSubscriber.purpose!!
                            map["return_dt"] = insuranceSubscriber.start_dt!!
                            map["type"] = insuranceSubscriber.type!!
                            map["price"] = insuranceSubscriber.price!!
                            map["tax"] = "10"
                            map["total_price"] = insuranceSubscriber.total_price!!
                            map["start_dt"] = insuranceSubscriber.start_dt!!
                            map["end_dt"] = insuranceSubscriber.end_dt!!
                            map["accompany"] = insuranceSubscriber.accompanies ?: ""
                            map["check_only"] = insuranceSubscriber.check_only!!
                            map["quantity"] = insuranceSubscriber.quantity.toString()
                            binding.infoView.showLoading(true)
                            insuranceViewModel.setInsurances(map)
                        }
                    }
                }
            }
        }
    }
}
