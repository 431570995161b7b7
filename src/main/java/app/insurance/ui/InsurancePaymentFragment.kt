/*
 * Runs the insurance payment step: it posts the subscriber's details as a form to a payment page
 * in a WebView. loadPaymentPage needs onCreateView to have bound webView and needs a
 * BasicInformationActivity host, from which it reads the order id. It also saves the host's
 * subscriber through saveInsuranceDates. The observers registered in onCreateView chain what
 * follows: an insurance reply is cached as JSON and triggers a notification request, and the
 * notification reply may open a rich-text notification and finish the activity. progressDialog is
 * shared across these steps and is dismissed when the chain ends or fails.
 */
package app.insurance.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import locale.AppLocale
import app.util.BitmapDescriptorWrapper as ActionLambda
import app.insurance.ui.PaymentJsBridge as InsurancePaymentJsInterface
import app.insurance.viewmodel.InsuranceViewModel
import json.JsonConverter
import app.logging2.ApiError
import app.logging2.observeInView
import app.mapper6.ModelMappers
import app.mapping.BaseFragment
import app.ui.action.DialogDismissListener
import app.webview.MultiWebViewClient
import com.ixmero.presentation.component.insurance.model.BaseInsuranceModel
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import insurance.InsuranceMapper
import jp.lanrador.spotstamprally.R
import notification.viewmodel.NotificationViewModel
import purchase.viewmodel.PurchaseRecordViewModel
import app.ui.action.DialogDismissListener as DialogOkListener
import java.net.URLEncoder

class InsurancePaymentFragment : BaseFragment(null) {

    lateinit var rootView: View
    lateinit var webView: WebView
    lateinit var errorTextView: TextView
    /**
     * This class never creates the dialog; each dismiss uses ?. so that a null dialog is skipped.
     */
    var progressDialog: ProgressDialog? = null
    private val dependencyProvider = DependencyProvider()

    /**
     * Created on first access without locking, whereas the other two view models use SYNCHRONIZED
     * lazy initialization.
     */
    private val purchaseRecordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        dependencyProvider.instantiate(PurchaseRecordViewModel::class)
    }
    /**
     * Replaced by the body of a successful insurance reply; onNotificationLoaded scans its
     * insuranceData.
     */
    var insuranceModel: BaseInsuranceModel = BaseInsuranceModel()
    var notificationModel: BaseNotificationModel = BaseNotificationModel()
    private val insuranceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyProvider.instantiate(InsuranceViewModel::class)
    }
    private val notificationViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyProvider.instantiate(NotificationViewModel::class)
    }
    private val insuranceDateMapper: InsuranceMapper = InsuranceMapper()
    /**
     * Holds the raw order id from the host, stored by loadPaymentPage; that method's local of the
     * same name holds the URL-encoded copy.
     */
    var orderId: String = ""
    /**
     * Handed to the JavaScript bridge that loadPaymentPage builds.
     */
    private val paymentCallback = ActionLambda(this, 19)

    /**
     * The result reaches onNotificationLoaded through the notificationLive observer; in this class
     * it is only called from onInsuranceLoaded.
     */
    private fun getInformationList() {
        val params = AppLocale.buildParams()
        params["stamprally_user_id"] = AppLocale.userId()
        notificationViewModel.getNotifications(params, true)
    }

    /**
     * Looked up from the host on every access, so it throws if the fragment is not attached to a
     * BasicInformationActivity.
     */
    private val insuranceSubscriber: InsuranceSubscriber
        get() = (activity as BasicInformationActivity).insuranceSubscriber

    /**
     * The reply goes to onInsuranceLoaded through getInsuranceLive, which starts the
     * insurance-then-notification chain.
     */
    fun getInsurances() {
        val params = AppLocale.buildParams()
        params["stamprally_user_id"] = AppLocale.userId()
        insuranceViewModel.getInsurances(params)
    }

    /**
     * Requires webView (set in onCreateView) and a BasicInformationActivity host. JavaScript and
     * storage are enabled and the bridge is registered before posting, because a JavaScript
     * interface is only visible to pages loaded after it is added.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadPaymentPage(ins: InsuranceSubscriber) {
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setDomStorageEnabled(true)
        webView.getSettings().setDatabaseEnabled(true)

        // The payment page talks back to the app through the "app" JavaScript bridge
        webView.addJavascriptInterface(InsurancePaymentJsInterface(this, requireContext(), childFragmentManager, paymentCallback), "app")

        // The raw id is stored in the field first; the local declared below shadows it with the
        // encoded form.
        orderId = (activity as BasicInformationActivity).getOrderID()
        val userId = AppLocale.userId()
        // Each value is URL-encoded as UTF-8 so that separators inside a value stay literal. For
        // example, address1 "A&B=1" becomes "A%26B%3D1", and a space becomes "+".
        val orderId = URLEncoder.encode(orderId, "utf-8")
        val lang = URLEncoder.encode(AppLocale.languageCode(), "utf-8")
        val uuid = URLEncoder.encode(AppLocale.preferences().getString("user_uuid", ""), "utf-8")
        val userNm1 = URLEncoder.encode(ins.user_nm1, "utf-8")
        val userNm2 = URLEncoder.encode(ins.user_nm2, "utf-8")
        val userKn1 = URLEncoder.encode(ins.user_kn1, "utf-8")
        val userKn22 = URLEncoder.encode(ins.user_kn2, "utf-8")
        val userKn23 = URLEncoder.encode(ins.user_kn2, "utf-8")
        val gender = URLEncoder.encode(ins.gender, "utf-8")
        val birthday = URLEncoder.encode(ins.birthDate, "utf-8")
        val postCd = URLEncoder.encode(ins.post_cd, "utf-8")
        val state = URLEncoder.encode(ins.state, "utf-8")
        val city = URLEncoder.encode(ins.city, "utf-8")
        val address1 = URLEncoder.encode(ins.address1, "utf-8")
        val address2 = URLEncoder.encode(ins.address2, "utf-8")
        val tel = URLEncoder.encode(ins.tel, "utf-8")
        val destination = URLEncoder.encode(ins.destination, "utf-8")
        val purpose = URLEncoder.encode(ins.purpose, "utf-8")
        val returnDt = URLEncoder.encode(ins.return_dt, "utf-8")
        val type = URLEncoder.encode(ins.type, "utf-8")
        val price = URLEncoder.encode(ins.price, "utf-8")
        // A constant, not taken from the subscriber.
        val tax = URLEncoder.encode("10", "utf-8")
        val quantity = URLEncoder.encode(ins.quantity, "utf-8")
        val total_price = URLEncoder.encode(ins.total_price, "utf-8")
        val start_dt = URLEncoder.encode(ins.start_dt, "utf-8")
        val end_dt = URLEncoder.encode(ins.end_dt, "utf-8")
        val accompany = URLEncoder.encode(ins.accompanies, "utf-8")
        val check_only = URLEncoder.encode(ins.check_only, "utf-8")
        val app_ver = URLEncoder.encode("3.0.67", "utf-8")

        // Joins key=value pairs with "&" into a form-urlencoded body, which postUrl takes as UTF-8
        // bytes.
        val postData = (StringBuilder()).apply {
            append("stamprally_user_id=")
            append(userId)
            append("&order_id=")
            append(orderId)
            append("&lang=")
            append(lang)
            append("&uu_id=")
            append(uuid)
            append("&user_nm1=")
            append(userNm1)
            append("&user_nm2=")
            append(userNm2)
            append("&user_kn1=")
            append(userKn1)
            append("&user_kn2=")
            append(userKn22)
            append("&user_kn2=")
            append(userKn23)
            append("&gender=")
            append(gender)
            append("&birthday=")
            append(birthday)
            append("&post_cd=")
            append(postCd)
            append("&state=")
            append(state)
            append("&city=")
            append(city)
            append("&address1=")
            append(address1)
            append("&address2=")
            append(address2)
            append("&tel=")
            append(tel)
            append("&destination=")
            append(destination)
            append("&purpose=")
            append(purpose)
            append("&return_dt=")
            append(returnDt)
            append("&type=")
            append(type)
            append("&price=")
            append(price)
            append("&tax=")
            append(tax)
            append("&quantity=")
            append(quantity)
            append("&total_price=")
            append(total_price)
            append("&start_dt=")
            append(start_dt)
            append("&end_dt=")
            append(end_dt)
            append("&accompany=")
            append(accompany)
            append("&check_only=")
            append(check_only)
            // purchase_type and os_type are fixed digit-only literals, written into the body
            // without encoding.
            append("&purchase_type=9&os_type=2&app_ver=")
            append(app_ver)
        }.toString().toByteArray(charset("UTF-8"))

        // postUrl returns before the page loads, so the date save below runs while the page is
        // still loading.
        webView.postUrl("https://payment-host.example/payment/public/insurance", postData)

        // Any exception from mapping or saving is only logged, so the method still goes on to set
        // the WebView client.
        try {
            val data = listOf(insuranceDateMapper.toModel(insuranceSubscriber))
            insuranceViewModel.saveInsuranceDates(data)
        } catch (e: Exception) {
            Log.d("TAG", e.toString())
        }

        webView.setWebViewClient(MultiWebViewClient(this, 4))
    }

    /**
     * A non-null body is cast to BaseInsuranceModel, which throws on any other type. It is kept in
     * insuranceModel, stored as JSON under "insurances", and followed by a notification request,
     * so the progress dialog stays up for that second request. A null reply or a null body ends
     * the chain by dismissing the dialog.
     */
    private fun onInsuranceLoaded(userModelApiError: ApiError?) {
        if (userModelApiError?.body != null) {
            insuranceModel = userModelApiError.body as BaseInsuranceModel
            languageManager
            val json: String
            val gson = JsonConverter.instance.adapterFor(BaseInsuranceModel::class.java)
            json = gson.toJson(insuranceModel)
            appSharedPreferences.putString("insurances", json)
            getInformationList()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Back presses and outside taps cannot cancel the dialog, so OK, handled by
     * DialogOkListener(1), is the only way to close it.
     */
    fun showPaymentErrorDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(languageManager.localize(R.string.key_lbl_payment_paypay, activity, requireActivity().getString(R.string.json_common_payment)))
        builder.setMessage(languageManager.localize(R.string.key_lbl_payment_error2, activity, requireActivity().getString(R.string.json_common_payment)))
        builder.setCancelable(false)
        builder.setPositiveButton(languageManager.localize(R.string.common_dialog_ok, activity, requireActivity().getString(R.string.json_common)),
            DialogOkListener(1))
        builder.show()
    }

    /**
     * Built like showPaymentErrorDialog, but with the payment-info texts and
     * DialogDismissListener(28).
     */
    fun showPaymentFailedDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(languageManager.localize(R.string.key_about_payment_failed_dialog_title, activity, requireActivity().getString(R.string.json_payment_info)))
        builder.setMessage(languageManager.localize(R.string.key_about_payment_failed_dialog_text, activity, requireActivity().getString(R.string.json_payment_info)))
        builder.setCancelable(false)
        builder.setPositiveButton(languageManager.localize(R.string.common_dialog_ok, activity, requireActivity().getString(R.string.json_common)),
            DialogDismissListener(28))
        builder.show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        childFragmentManager
    }

    /**
     * The keyboard went down (BasicInformationActivity.onShownChanged): the spacer under the page
     * (the layout's plain view, 400 high in its binding) is hidden.
     */
    fun hideBottomView() {
        // Reading an unset lateinit throws, so before onCreateView this method does nothing.
        if (this::rootView.isInitialized) {
            rootView.findViewWithTag<View>("binding_1")?.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        rootView = LayoutInflater.from(activity).inflate(R.layout.ins_fragment_step_3, viewGroup, false)
        // loadPaymentPage relies on webView being bound here.
        webView = rootView.findViewById(R.id.web_view)
        errorTextView = rootView.findViewById(R.id.txt_error_web)
        observeInView(this, insuranceViewModel.getInsuranceLive()) { this.onInsuranceLoaded(it as ApiError?) }
        observeInView(this, notificationViewModel.notificationLive) { this.onNotificationLoaded(it) }
        return rootView
    }

    /**
     * First dismisses the dialog, then looks for insurance rows whose startDt equals the
     * subscriber's start_dt, which must be non-null or !! throws. Within each such row it looks
     * for the notification with the same information id. For example, if start_dt is S, a row
     * {startDt = S, informationId = 7} matches a notification whose informationId is "7". With no
     * match, the method simply ends.
     */
    private fun onNotificationLoaded(notificationModelApiError: ApiError) {
        if (notificationModelApiError.body != null) {
            val baseNotificationModel = notificationModelApiError.body
            notificationModel = baseNotificationModel as BaseNotificationModel
            progressDialog?.dismiss()
            val startDt = insuranceSubscriber.start_dt!!
            val arrayList: MutableList<Unit> = ArrayList<Unit>()
            for (insuranceModel1 in insuranceModel.insuranceData) {
                if (startDt == insuranceModel1.startDt) {
                    // The return inside the inline forEach exits onNotificationLoaded entirely, so
                    // only the first matching notification is handled, whether or not it opens.
                    baseNotificationModel.data?.iterator()?.forEach { notificationModel1 ->
                        if (insuranceModel1.informationId.toString() == notificationModel1.informationId) {
                            val notification: Notification = ModelMappers().notificationMapper(notificationModel1) as Notification
                            // Only an exact, case-sensitive "1" opens the detail. The host
                            // activity starts it with request code 1002 and is then finished with
                            // RESULT_OK.
                            if (notification.isRichText.equals("1", ignoreCase = false)) {
                                val intent = Intent(activity, NotificationDetailActivity::class.java)
                                intent.putExtra("notification", notification)
                                requireActivity().startActivityForResult(intent, 1002)
                                activity?.setResult(Activity.RESULT_OK)
                                activity?.finish()
                            }
                            return
                        }
                    }

                }
                arrayList.add(Unit)
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    /** What PaymentJsBridge reads of this step. */
    fun subscriberOf(): InsuranceSubscriber = insuranceSubscriber

    /**
     * The first call creates the view model if nothing has accessed it yet.
     */
    fun insuranceViewModelOf(): InsuranceViewModel = insuranceViewModel

    /** The static forms app.insurance.ui.FragmentHostCallback calls (the two observers above). */
    companion object {
        @JvmStatic fun onInsuranceLoaded(fragment: InsurancePaymentFragment, userModelApiError: ApiError?) =
            fragment.onInsuranceLoaded(userModelApiError)
        @JvmStatic fun onNotificationLoaded(fragment: InsurancePaymentFragment, notificationModelApiError: ApiError) =
            fragment.onNotificationLoaded(notificationModelApiError)
    }
}
