/*
 * Shows one notification in detail and acts on what the user does there. refreshContent picks the
 * layout: a full-screen web page, a native layout holding an embedded page or the plain message,
 * or plain text when there is no usable network. Results from InsuranceViewModel and TourViewModel
 * arrive through LiveData observers set up in onCreate and go to the handle methods, which open
 * insurance dialogs, insurance screens or tour screens. The notification field must be read from
 * the intent before refreshContent or any handler runs, because nearly every method uses it. The
 * close button and back press both save the interrupt opt-out checkbox the same way.
 */
package com.ixmero.spottour.ui.menus.notification.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.ContextMenu
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ixmero.presentation.component.insurance.model.BaseInsuranceModel
import com.ixmero.presentation.component.insurance.model.InsuranceModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.CompensationContent
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import app.tour.join.PermissionConstants
import app.mapper6.MapperRegistry
import app.databinding.WebInfoBinding
import dates.formatDate
import app.inject.lazy.ConfirmDialog
import app.inject.lazy.EasyApplicationDialog
import extensions.setOnSafeClickListener
import extensions.showAlert
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import insurance.InsuranceMapper
import navigation.startActivityWith
import app.logging2.ApiError
import com.ixmero.spottour.view.hideProgress
import com.ixmero.spottour.view.showProgress
import network.ErrorLogger
import locale.AppLocale
import app.insurance.viewmodel.InsuranceViewModel
import listeners.ViewUtils
import app.notification.NotificationWebBridge
import app.notification.NotificationWebClient

import org.json.JSONObject

import java.net.URL
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class NotificationDetailActivity : BaseActivity() {
    companion object {
        /**
         * Request codes checked in onRequestPermissionsResult (storage and phone) and
         * onActivityResult (tour update); they must stay distinct from each other.
         */
        private const val REQUEST_CODE_STORAGE_OF_CONTEXT = 1
        private const val REQUEST_CODE_CALL_PHONE = 5
        private const val UPDATE_TOUR_CODE_ACTIVITY = 10002

        /**
         * Gives code outside the class access to the private binding; because the binding is lazy,
         * a call made before onCreate inflates it at that moment.
         */
        fun getBindingView(activity: NotificationDetailActivity): WebInfoBinding = activity.binding

    }

    /**
     * The lazy value is unsynchronized, so it must be touched only on the main thread; onCreate,
     * the observers and the runOnUiThread blocks all read it there.
     */
    private val binding: WebInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        WebInfoBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate from the intent's serializable extra; if the extra is missing, the cast
     * fails and onCreate throws.
     */
    lateinit var notification: Notification

    /**
     * Interrupt mode changes the toolbar buttons, the close icon and animation, whether formLayout
     * is visible, and whether the checkbox is saved on exit.
     */
    var isInterruptNotification: Boolean = false

    /**
     * Hides the "don't show again" form even in interrupt mode, as the formLayout rule in
     * refreshContent shows.
     */
    var isOneTimeInterrupt: Boolean = false

    private val insuranceViewModel: InsuranceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[InsuranceViewModel::class.java]
    }

    private val tourViewModel: TourViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[TourViewModel::class.java]
    }

    var isWebTitle: Boolean =false

    /**
     * Read only by onBackPressed, which parses its query string; while it is null the parsed map
     * is empty and the back press falls through to the other branches.
     */
    var url: URL? = null

    /**
     * Kept because the storage permission request delays the save-image dialog;
     * showSaveImageDialog needs this id afterwards to know which web view was long-pressed.
     */
    var lastContextViewId: Int? = null

    private lateinit var reviewManager: ReviewManager

    /**
     * Set by handleCancelResult after a successful cancellation; it makes the next back press
     * close the screen instead of going back in web history.
     */
    var insuranceRemoved = false

    /**
     * Filled by handleInsurances from the last insurance returned and handed to
     * EasyApplicationDialog by showInsuranceDialog.
     */
    var subscriber: InsuranceSubscriber = InsuranceSubscriber()
    private val insuranceMapper: InsuranceMapper = InsuranceMapper()
    private val confirmDialog: ConfirmDialog = ConfirmDialog()
    private val tourMapper: MapperRegistry by lazy {
        MapperRegistry()
    }

    /**
     * Held between makePhoneCall and callPhone so the number survives the permission round trip.
     */
    private var phoneNumber = ""

    private val mDownloadManager by lazy { app.notification.ImageDownloadManager(this) }

    private var insuranceModel = BaseInsuranceModel()

    /**
     * Reloads the content whenever the local refresh broadcast registered in onCreate arrives; it
     * is unregistered in onDestroy.
     */
    private val refreshReceiver: BroadcastReceiver = object:BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshContent()
        }
    }
    /**
     * Asks the Play review API for a review flow and launches it only when that request succeeds;
     * a failure is silently dropped.
     */
    private fun getReviewInfo(){
        reviewManager = ReviewManagerFactory.create(applicationContext)

        reviewManager.requestReviewFlow().addOnCompleteListener {
            if (it.isSuccessful) {
                reviewManager.launchReviewFlow(this, it.result)
            }
        }
    }

    /**
     * Both ids are asserted non-null, so a notification without a rally id or check code throws
     * here.
     */
    private fun getTourRemote() {
        val param = AppLocale.createParams()
        param["stamprally_id"] = notification.stampRallyId!!
        param["check_cd"] = notification.checkCd!!
        tourViewModel.getTour(
                param,
                true,
                true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before the toolbar and the other views are configured
        // below.
        setContentView(binding.root)
        notification = intent?.getSerializableExtra("notification") as Notification
        isWebTitle = intent?.getBooleanExtra("web_title", false) ?: false
        isInterruptNotification =
            intent?.getBooleanExtra("is_interrupt_notification", false) ?: false
        isOneTimeInterrupt = intent?.getBooleanExtra("is_one_time_interrupt_notification", false)
                ?: false
        // Sets bottom padding on the main content through a BaseActivity helper.
        setPaddingBottom(R.id.main_content)
        // Interrupt notifications swap which toolbar buttons are visible, and the right button
        // shows a close icon.
        binding.toolbar.also { commonToolbar ->
            commonToolbar.setVisibilities(
                    !isInterruptNotification,
                    false,
                    isInterruptNotification
            )

            commonToolbar.setToolBarTitle(notification.title)

            // Marquee scrolling needs the full-width single-line layout, MARQUEE ellipsizing, a
            // repeat limit of -1 (repeat forever) and the view being selected; if any of these is
            // left out, a long title is cut off instead of scrolling.
            commonToolbar.textTitle.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            )
            commonToolbar.textTitle.isSingleLine = true
            commonToolbar.textTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
            commonToolbar.textTitle.marqueeRepeatLimit = -1
            commonToolbar.textTitle.isSelected = true

            if (isInterruptNotification) {
                ViewUtils.setImage(commonToolbar.imageRight, R.drawable.ic_close_white)
            }
        }

        binding.toolbar.btnLeft.setOnClickListener {
            onBackPressed()
        }

        // The screen is finished before the exit animation is set, so the animation applies to
        // this close. In interrupt mode the checkbox state is saved under a key made from the
        // information id, so the choice is remembered for that notification only.
        binding.toolbar.imageRight.setOnClickListener(View.OnClickListener {
            finish()
            if (isInterruptNotification) {
                app.isInterruptShown = true
                appSharedPreferences.putBoolean(
                        "disable_interrupted_information_${notification.informationId}",
                        binding.agreeCheck.isChecked
                )
                overridePendingTransition(
                        R.anim.no_animation,
                        R.anim.slide_top_to_down
                )
            } else {
                overridePendingTransition(0, 0)
            }
        })
        // Both web views are registered so that a long press on either one reaches
        // onCreateContextMenu.
        registerForContextMenu(binding.webView)
        registerForContextMenu(binding.customWebView)
        refreshContent()
        // Each LiveData is tied to this activity's lifecycle, so results stop arriving after it is
        // destroyed.
        insuranceViewModel.insuranceLive.observe(this, Observer {
            handleInsuranceState(it)
        })

        insuranceViewModel.insurances.observe(this, Observer {
            handleInsurances(it)
        })

        insuranceViewModel.insuranceDetailLive.observe(this,Observer {
            handleInsuranceDetail(it)
        })

        tourViewModel.tourLive.observe(this, Observer {
            handleTourState(it)
        })

        tourViewModel.tourByCKLive.observe(this,Observer {
            handleTourByCkState(it)
        })
        // The review flow is requested only for the notification whose informationId is "650".
        if (notification.informationId == "650"){
            getReviewInfo()
        }

        // Any failure to register is ignored; onDestroy unregisters inside its own try block, so
        // an unregistered receiver does no harm there.
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                IntentFilter("jp.lanrador.spotstamprallyREFRESH_WEB_VIEW")
            )
        }catch (e:Exception){}
    }
    /**
     * Rebuilds the whole screen from the notification, so calling it again, for example from the
     * refresh broadcast, resets every view it sets.
     */
    fun refreshContent() {
        val cm: ConnectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The device counts as online only when the active network is Wi-Fi or cellular and also
        // reports NET_CAPABILITY_VALIDATED; any other transport, or an unvalidated link, leaves
        // isネットワークあり false and shows the plain text.
        val network = cm.activeNetwork
        val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null
        var isネットワークあり = false
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                isネットワークあり = true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                isネットワークあり = true
            }
        }

        if (isネットワークあり) {
            // Type "1" shows the page full screen, with JavaScript and the "app" bridge; the web
            // client is given mode 1 here and mode 0 for the embedded view below.
            if (notification.richTextType == "1") {
                ViewUtils.hide(binding.notificationDetail)
                ViewUtils.show(binding.webView)
                binding.webView.settings.apply {
                    javaScriptEnabled = true

                }
                binding.webView.loadUrl(notification.richTextUrl.toString())
                binding.webView.addJavascriptInterface(NotificationWebBridge(this, this), "app")
                binding.webView.webChromeClient = WebChromeClient()
                binding.webView.webViewClient = NotificationWebClient(this, 1)
            } else {
                ViewUtils.show(binding.notificationDetail)
                ViewUtils.hide(binding.webView)
                binding.captionText.text = notification.title
                binding.titleText.text = notification.releaseDt.formatDate()
                // The tour link needs a rally id other than "" and "0"; for example "0" hides it,
                // while "12" shows it, and a tap then requests that tour, whose result comes back
                // through handleTourByCkState.
                if ((notification.stampRallyId != "")&&(notification.stampRallyId!="0")) {
                    binding.tourLink.visibility = View.VISIBLE
                    binding.tourLink.text = "${languageManager.getTextByKey(
                        this,
                        getString(R.string.json_how_to_use),
                        getString(R.string.key_how_to_exit_button)
                    )}＞"
                    binding.tourLink.setOnSafeClickListener {
                        binding.infoView.showProgress(true)
                        tourViewModel.getTourByCK(notification.stampRallyId!!)
                    }
                } else {
                    binding.tourLink.visibility = View.GONE
                }
                // A non-empty richTextUrl puts the page inside the native layout in place of the
                // message text; overview mode and a wide viewport scale the page to the view's
                // width.
                if (notification.richTextUrl != null && notification.richTextUrl!!.isNotEmpty()) {
                    ViewUtils.hide(binding.informationMessage)
                    ViewUtils.show(binding.customWebView)
                    var compensationMessageJSON = languageManager.getJsonText(this,getString(R.string.json_CompensationContent_path))
                    if (!compensationMessageJSON.isBlank()) {
                        // The compensation JSON is decoded only when the check inside the try
                        // succeeds; on failure return@parse leaves just this block, and the rest
                        // of refreshContent still runs.
                        run parse@{
                            try {
                                com.bumptech.glide.c_2.J(compensationMessageJSON)
                            } catch (e: Exception) {
                                return@parse
                            }
                            languageManager
                            val saveContent =
                                    JsonConverter.moshi.adapter(CompensationContent::class.java)
                                            .fromJson(compensationMessageJSON)
                        }
                    }
                    binding.customWebView.settings.apply {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                    }
                    binding.customWebView.addJavascriptInterface(NotificationWebBridge(this, this), "app")
                    binding.customWebView.webChromeClient = WebChromeClient()
                    binding.customWebView.webViewClient = NotificationWebClient(this, 0)
                    binding.customWebView.loadUrl(notification.richTextUrl.toString())
                    binding.customWebView.visibility = View.VISIBLE
                } else {
                    // No page loads in this branch, so the progress indicator is hidden here.
                    binding.infoView.hideProgress()
                    ViewUtils.hide(binding.customWebView)
                    ViewUtils.show(binding.informationMessage)
                    binding.informationMessage.text = notification.message
                }
            }
        } else {
            showPlainContent()
        }
        // Visible only for interrupt notifications that are not one-time: interrupt=true with
        // oneTime=false shows it, and every other combination hides it.
        binding.formLayout.visibility =
                if (!isInterruptNotification || isOneTimeInterrupt) View.GONE else View.VISIBLE
        binding.familyNameText.text =
                languageManager.getTextByKey(this, getString(R.string.json_information), getString(R.string.key_information_next_time_message))

    }
    /**
     * Offline fallback: shows only the title, the formatted date and the message, and hides the
     * tour link along with both web views.
     */
    fun showPlainContent(){
        ViewUtils.show(binding.notificationDetail)
        ViewUtils.hide(binding.webView)
        binding.captionText.text = notification.title
        binding.titleText.text = notification.releaseDt.formatDate()
        ViewUtils.show(binding.informationMessage)
        binding.informationMessage.text = notification.message
        ViewUtils.hide(binding.customWebView)
        ViewUtils.hide(binding.tourLink)
    }
    /**
     * When the "future_display" preference is set, a confirm dialog is shown whose button reloads
     * the insurances, and the method returns early. Otherwise the easy-application dialog gets the
     * current subscriber; the dialog holds that same object, so setting check_only to "0"
     * afterwards still reaches it.
     */
    fun showInsuranceDialog(){
        if(appSharedPreferences.getBoolean("future_display")) {
            confirmDialog.setOnButtonClick {
                getInsurance()
            }
            confirmDialog.show(supportFragmentManager, "Confirm_Dialog_Noti")
            return
        }
        val current: InsuranceSubscriber? = subscriber
        val dialog = EasyApplicationDialog()
        dialog.subscriber = current
        current?.check_only = "0"
        dialog.fragmentManager = supportFragmentManager
        dialog.show(supportFragmentManager,"Easy_Dialog_Noti")
    }

    /**
     * Runs on the UI thread so it can be called from any thread; the result arrives in
     * handleInsurances through the insurances observer.
     */
    fun getInsurance(){
        runOnUiThread {
            binding.infoView.showProgress(true)
            val params = AppLocale.createParams()
            params["stamprally_user_id"] = AppLocale.getUserId()
            insuranceViewModel.getInsurances(params)
        }
    }

    /**
     * Same pattern as getInsurance; the result comes back through insuranceDetailLive to
     * handleInsuranceDetail.
     */
    fun getInsuranceDetail(){
        runOnUiThread{
            binding.infoView.showProgress(true)
            val params = AppLocale.createParams()
            params["stamprally_user_id"] = AppLocale.getUserId()
            insuranceViewModel.getInsuranceDetail(params)
        }
    }

    /**
     * Always opens TourActivity with the tour; when the user has not joined that tour,
     * DetailActivity is also started on top of it with no transition.
     */
    fun openTour(tour:TourType.Tour){
        activity.startActivityWith(TourActivity::class.java) {
            putExtra("tour", tour)
        }
        if(!tour.isJoining())
        {
            val host = activity
            val intent = Intent(host, DetailActivity::class.java)
            intent.putExtra("tour_id", tour.stampRallyId)
            intent.putExtra("check_cd", tour.checkCd)
            intent.putExtra("type", "TOUR")
            host.startActivity(intent)
            host.overridePendingTransition(0, 0)
        }
    }

    /**
     * Uses the web view recorded in lastContextViewId and falls back to the full-screen webView.
     * The hit test is read when the dialog opens, and its extra, the image URL for image hits, is
     * what gets downloaded.
     */
    fun showSaveImageDialog(){
        val id = lastContextViewId
        val webView: WebView = if(id!=null&&id==binding.customWebView.id){
            binding.customWebView
        }else{
            binding.webView
        }
        val result = webView.hitTestResult

        showAlert(
            message = getLocalizedText(R.string.json_common, R.string.common_android_img_save),
            positiveButtonString = getLocalizedText(R.string.json_common, R.string.common_dialog_yes),
            negativeButtonString = getLocalizedText(R.string.json_common, R.string.common_dialog_no),
            positiveButtonCallback = {
                mDownloadManager.startDownload(result.extra)
            },
            negativeButtonCallback = {}
        ).show()
    }

    /**
     * Expects JSON with both "result" and "insurance_dt"; if either is missing, getString throws
     * and the error is only logged. Only result "1" removes the insurance for that date, sets
     * insuranceRemoved and sends refresh broadcasts for the tour list and the notification list;
     * any other value does nothing.
     */
    fun handleCancelResult(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val result = jsonObject.getString("result")
            val insuranceDt = jsonObject.getString("insurance_dt")
            if (result == "1") {
                insuranceRemoved = true
                insuranceViewModel.removeInsurance(insuranceDt)
                LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(Intent("jp.lanrador.spotstamprallyREFRESH_TOUR_LIST"))
                LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(Intent("jp.lanrador.spotstamprallyREFRESH_NOTI_LIST"))
            }
        } catch (e: Exception) {
            ErrorLogger.log(e.toString())
        }
    }

    /**
     * Hyphens are removed before the number is stored, so "12-34" becomes "1234". Without the
     * permission, the call waits for onRequestPermissionsResult.
     */
    fun makePhoneCall(number: String) {
        phoneNumber = number.replace("-", "")
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callPhone()
            return
        }
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE_CALL_PHONE)
    }

    /**
     * A RESULT_OK from the tour update screen is passed on to this screen's caller, and this
     * screen closes; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            UPDATE_TOUR_CODE_ACTIVITY ->{
                when(resultCode){
                    Activity.RESULT_OK ->{
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    else ->{}
                }
            }
        }
    }

    /**
     * The query of url is split into key and value pairs, so "a=1&insurance_contact=1" gives two
     * entries. A pair without "=" makes indexOf return -1, so substring throws and the whole map
     * becomes empty. The branches are then tried in order: contact flag, removed insurance, web
     * history of the full-screen view, and the default exit.
     */
    override fun onBackPressed() {

        val params: Map<String, String> = try {
            val map = mutableMapOf<String, String>()
            val query = url?.query
            val pairs = query?.split("&".toRegex())?.toTypedArray()
            if (pairs != null) {
                for (pair in pairs) {
                    val idx = pair.indexOf("=")
                    val key = URLDecoder.decode(pair.substring(0, idx), "UTF-8")
                    val value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                    map[key] = value
                }
            }
            map
        }catch (e:Exception){
            emptyMap()
        }
        when{
            // The flag is compared without regard to case; the caller receives RESULT_OK with a
            // Close extra of 1.
            params.containsKey("insurance_contact") && params["insurance_contact"].equals("1",true) ->{
                setResult(Activity.RESULT_OK, Intent().also {
                    it.putExtra("Close",1)
                })
                finish()
                overridePendingTransition(0, 0)
            }
            insuranceRemoved ->{
                finish()
                overridePendingTransition(0, 0)
            }
            // Only the full-screen webView's history is checked; the embedded customWebView never
            // handles back navigation here.
            binding.webView.canGoBack() ->{
                binding.webView.goBack()
            }
            else ->{
                super.onBackPressed()
                finish()
                // The same interrupt bookkeeping as the close button, so leaving by back also
                // saves the opt-out checkbox.
                if (isInterruptNotification) {
                    app.isInterruptShown = true
                    appSharedPreferences.putBoolean(
                            "disable_interrupted_information_${notification.informationId}",
                            binding.agreeCheck.isChecked
                    )
                    overridePendingTransition(
                            R.anim.no_animation,
                            R.anim.slide_top_to_down
                    )
                } else {
                    overridePendingTransition(0, 0)
                }
            }
        }
    }
    /**
     * A successful response with insurance data is cached as JSON under "insurances" and insurance
     * dates are then requested. An empty response opens InsuranceDetailActivity if nothing is
     * cached, and otherwise shows the dialog. HTTP failures offer the wireless settings, message
     * errors retry getInsurance, and any other error closes the screen.
     */
    fun handleInsuranceState(it:ApiError){
        when(it){
            is app.logging2.DefaultApiError ->{
                if(!(it.body as BaseInsuranceModel?)?.insuranceData.isNullOrEmpty()){
                    languageManager
                    val models = JsonConverter.moshi.adapter(BaseInsuranceModel::class.java).toJson(it.body as BaseInsuranceModel?)
                    appSharedPreferences.putString("insurances", models)
                    insuranceViewModel.getInsuranceDate()
                }else {
                    if ((appSharedPreferences.getString("insurances", "")) == "") {
                        binding.infoView.hideProgress()
                        Intent(this, InsuranceDetailActivity::class.java).apply {
                            putExtra("Hide", false)
                            startActivity(this)
                        }
                    } else {
                        showInsuranceDialog()
                    }
                }
            }
            is app.logging2.HttpFailure ->{
                showServerErrorDialog {
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }
            is app.logging2.MessageApiError ->{
                showServerErrorDialog {
                    getInsurance()
                }
            }
            else ->{
                showServerErrorDialog {
                    finish()
                }
            }
        }
    }

    /**
     * The subscriber is built from the last insurance. The start date begins at today and moves
     * one day later whenever an insurance starts on the current candidate. Because the list is
     * checked in order, starts of [today, tomorrow] move it to the day after tomorrow, but
     * [tomorrow, today] moves it only to tomorrow. A startDt that cannot be parsed counts as now,
     * which is today.
     */
    fun handleInsurances(it:ApiError){
        if(!(it.body as List<InsuranceModel>?).isNullOrEmpty()){
            val lastInsurance = (it.body as List<InsuranceModel>).last()
            subscriber = insuranceMapper.toSubscriber(lastInsurance)
            var startDate = Date()
            val sdf = SimpleDateFormat("yyyyMMdd")
            (it.body as List<InsuranceModel>).forEach { insurance ->
                val sdf1 = SimpleDateFormat("yyyyMMdd")
                val localDate = try {
                    sdf1.parse(insurance.startDt!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Date()
                }
                // An insurance already starting on this date pushes the new start one day later
                if (sdf.format(startDate) == sdf.format(localDate)) {
                    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendar.time = startDate

                    calendar.add(Calendar.DATE, 1)

                    startDate = calendar.time
                }
            }
            // Type "40" takes the light-plan label key; every other type takes the standard-plan
            // key.
            if (subscriber.type == "40") {
                subscriber.type_name = getLanguageManager().getTextById(R.string.json_SelectPlan_LightPlan,this,getString(
                    R.string.json_personalInformation_path))
            } else {
                subscriber.type_name = getLanguageManager().getTextById(R.string.json_SelectPlan_StandardPlan,this,getString(
                    R.string.json_personalInformation_path))

            }
            subscriber.start_dt = SimpleDateFormat("yyyyMMdd").format(startDate)
            subscriber.end_dt = SimpleDateFormat("yyyyMMdd").format(startDate)
            showInsuranceDialog()
        }else{
            Intent(this, InsuranceDetailActivity::class.java).apply {
                putExtra("Hide", false)
                startActivity(this)
            }
        }
        binding.infoView.showProgress(false)
    }

    /**
     * Opens UpdateInfoActivity for the first insurance whose informationId, turned into a string,
     * equals this notification's id; with no match, or a null body, only the progress indicator is
     * cleared.
     */
    fun handleInsuranceDetail(it:ApiError){
        val body = it.body as BaseInsuranceModel?
        if (body != null) {
            for (model in body.insuranceData) {
                if (model.informationId.toString() == notification.informationId) {
                    val subscriber = this@NotificationDetailActivity.insuranceMapper.toSubscriber(model)
                    val intent = Intent(activity, UpdateInfoActivity::class.java).apply {
                        putExtra("PLAN", subscriber)
                    }
                    startActivity(intent)
                    break
                }
            }
        }
        binding.infoView.showProgress(false)
    }
    /**
     * Opens the first tour returned; if there is none, the tour is requested again with the
     * notification's rally id and check code.
     */
    fun handleTourState(it:ApiError){
        val data = (it.body as BaseTourModel?)?.data?.run { firstOrNull() }
        if (data != null) {
            val tour = tourMapper.tourMapper.invoke(data) as TourType.Tour
            binding.infoView.hideProgress()
            openTour(tour)
        } else {
            getTourRemote()
        }
    }

    /**
     * Needs a non-null body with at least one tour before opening the first one; the progress
     * indicator is hidden whether or not a tour was found.
     */
    fun handleTourByCkState(it:ApiError){
        if ((it.body != null)&&(!(it.body as BaseTourModel).data.isNullOrEmpty())) {
            val tour = tourMapper.tourMapper.invoke((it.body as BaseTourModel).data?.run { first() }) as TourType.Tour
            openTour(tour)
        }
        binding.infoView.hideProgress()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            // When storage is granted, the save dialog opens straight away. When it is denied, the
            // permission dialog's callback asks again only if some storage permission is still
            // missing.
            REQUEST_CODE_STORAGE_OF_CONTEXT->{
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    showSaveImageDialog()
                } else {
                    val hasPermissions = permissionUtil.hasAllPermissions(permissions.toList())
                    permissionUtil.showPermissionDialog(
                            "",
                            getLocalizedText(R.string.json_common, R.string.common_img_save_storage_denied),
                            hasPermissions,
                            getLocalizedText(R.string.json_common, R.string.common_dialog_ok),
                            getLocalizedText(R.string.json_common, R.string.common_dialog_setting),
                            {
                                if (!hasPermissions) {
                                    permissionUtil.requestPermissions(requestCode, PermissionConstants.storagePermissions)
                                }
                            },
                            {}
                    )
                }
            }
            REQUEST_CODE_CALL_PHONE ->{
                // A denial with an empty result array counts the same as an explicit denial. The
                // custom alert appears only when the system says no rationale should be shown; its
                // ALLOW button goes straight to callPhone.
                if ((grantResults.isEmpty()) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    Manifest.permission.CALL_PHONE
                            )) {
                        showAlert(
                                message = "Allow " + applicationInfo.loadLabel(packageManager) + " to make and manage phone calls?",
                                positiveButtonString = "ALLOW",
                                negativeButtonString = "DENY",
                                positiveButtonCallback = {
                                    callPhone()
                                },
                                negativeButtonCallback = {}
                        ).show()
                    }
                } else {
                    callPhone()
                }
            }
        }
    }

    /**
     * Only image hits in a web view are handled. Casting any other view to WebView throws, and the
     * exception is logged. The view id is recorded first so that a save dialog opened after the
     * permission result uses the right view.
     */
    override fun onCreateContextMenu(
            contextMenu: ContextMenu,
            v: View?,
            menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(contextMenu, v, menuInfo)
        try {
            lastContextViewId = (v as WebView).id
            val result = v.hitTestResult
            if ((result.type == WebView.HitTestResult.IMAGE_TYPE)||(result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)){
                if(permissionUtil.areAllGranted(PermissionConstants.storagePermissions).not()){
                    permissionUtil.requestPermissions(REQUEST_CODE_STORAGE_OF_CONTEXT, PermissionConstants.storagePermissions)
                    return
                }
                showSaveImageDialog()
                return
            }
        }catch (ex:Exception){
            Log.d("TAG", ex.toString())
        }
    }

    /**
     * The intent's data is the stored number parsed as a URI; any failure to start the call is
     * swallowed without feedback.
     */
    private fun callPhone() {
        try {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse(phoneNumber)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Unregisters the refresh receiver before the base teardown; a failure here is ignored, as it
     * is on registration.
     */
    override fun onDestroy() {
        try{
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        }catch (e:Exception){}
        super.onDestroy()
    }
}
