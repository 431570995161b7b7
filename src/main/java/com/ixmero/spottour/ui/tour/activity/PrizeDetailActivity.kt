/*
 * Shows a tour's single prize and drives the steps around receiving it: reading the tour,
 * downloading its stamp images, reading the prize's purchase details, joining, suspending, paying
 * and opening the prize. onCreate wires the buttons and the LiveData observers to
 * PrizeDetailCallback and PrizeDetailResultCallback instances picked by number, and the companion
 * statics read and write this activity's fields. Each onResume reloads the tour. A good tour
 * answer starts downloadStampImage and, while needsReload is set, one get-prize request;
 * mergePrizeInfo then writes that answer into tour.prize before refreshViews redraws. Requests 200
 * and 201 come back through onActivityResult and force a full reload.
 */
package com.ixmero.spottour.ui.tour.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import api.ApiParams
import app.databinding.BaseScreenBinding
import app.dialog.DialogPriority
import app.dialog2.BatteryOptimizationHelper
import app.dialog3.CameraDialog
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle as observe
import app.mapper6.MapperRegistry
import app.order.OrderViewModel
import app.receiver.ReceiverRegistrar
import app.tour.callbacks.ActivityBindingProvider
import app.tour.callbacks.PrizeDetailCallback
import app.tour.callbacks.PrizeDetailResultCallback
import app.tour.callbacks.SwitchClickListener
import app.tour.callbacks.ViewModelInitializer
import app.tour.join.TourJoinHelper
import com.ixmero.presentation.component.detail.model.BasePrizeModel
import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.detail.model.PrizeModel
import com.ixmero.presentation.component.detail.model.SuspendTourModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.camera.CameraActivity
import com.ixmero.spottour.ui.home.model.tour.PrizeAcquisition
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAccepted
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isPrize
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.home.model.tour.isPrizeFree
import com.ixmero.spottour.ui.home.model.tour.isPrizePurchased
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import detail.viewmodel.TourDetailViewModel
import dialog.queue.DialogManager
import eh.OrderMapper
import ixritra.dialog.StampAcquiredDialog as FirstStampAcquiredDialog
import jp.lanrador.spotstamprally.R
import navigation.ActivityNavigator
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 景品詳細画面 (the single prize of a tour; intent extra "tour" or "tour_id"). The sibling of
 * MultiPrizeDetailActivity for a tour with one prize; written from its callbacks
 * (PrizeDetailCallback, PrizeDetailResultCallback, PrizeDetailLoader): they hold the branches, this
 * screen the state they read and the statics they call.
 */
class PrizeDetailActivity : BaseActivity() {

    /**
     * This is an unsynchronized lazy, so it must only be touched from the main thread. Its first
     * touch is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBindingProvider(2, this).invoke() as BaseScreenBinding
    }
    /**
     * The three view models come from ViewModelInitializer by index (0, 1, 2). Each cast must
     * match what that index builds, or the first access throws ClassCastException.
     */
    private val tourViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, 0).initialize() as TourViewModel
    }
    private val tourDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, 1).initialize() as TourDetailViewModel
    }
    private val orderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, 2).initialize() as OrderViewModel
    }

    private val notificationManager by lazy { DialogManager(this) }
    private val mapper by lazy { MapperRegistry() }
    private val orderMapper by lazy { OrderMapper() }
    private val ignoreBatteryOptimization by lazy { BatteryOptimizationHelper(this) }
    /**
     * The cast requires PrizeDetailCallback kind 14 to return a StampReceiver. It is first touched
     * in onCreate, where the listener is set and the receiver is handed to receiverRegistrars.
     */
    private val stampReceiver by lazy { PrizeDetailCallback(this, 14).invoke() as StampReceiver }

    /** The camera button beside the action button (APPROXIMATE slot of the synthesized layout). */
    private val cameraButton get() = binding.layoutBaseScreenItem3

    /**
     * Taken from the "tour" extra and replaced by each tour that downloadStampImage maps from an
     * answer. While it is null, refreshViews, mergePrizeInfo and the click handlers skip their
     * work or pass null on.
     */
    var tour: TourType.Tour? = null

    var tourId: String? = null

    /** The language section of the screen's texts (header title of the web view it opens). */
    var screenTitle = ""

    /** Runs once the stamp image download is over (PrizeDetailCallback 2). */
    var pendingAction: (() -> Unit)? = null

    /** The user asked to receive the prize: the next setPrize answer plays the accept animation. */
    var acceptRequested = false

    /** get_prize_info's answer: the prize's price, tax, purchase and pass code, which the tour's prize doesn't carry. */
    private var prizeInfo: PrizeModel? = null

    /**
     * Holds the value of the last requestSuspend, so onSuspendResult can write the same state into
     * the tour and, on failure, into the offline copy.
     */
    private var isSuspending = false
    /**
     * Starts true, so the first tour answer also asks for the prize. onTourLoaded clears it before
     * that request, so later reloads skip it. reloadData, loadTour with forceRefresh and
     * openPrizeUrl raise it again.
     */
    private var needsReload = true
    /**
     * The callbacks of the image download in flight. onStampImageResult takes and clears both
     * before calling either one, so a repeated answer finds them null and calls nothing.
     */
    private var stampImageDone: (() -> Any?)? = null
    private var stampImageFailed: ((String?) -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first touch of the lazy binding inflates the layout before any listener or observer
        // uses a view.
        setContentView(binding.root)
        tour = intent.getParcelableExtra("tour")
        // The parcelled tour's id is preferred, and the "tour_id" extra is used only when no tour
        // came in.
        tourId = tour?.stampRallyId ?: intent.getStringExtra("tour_id")
        screenTitle = getString(R.string.json_prize_detail)

        // Both clicks go to numbered PrizeDetailCallback kinds (5 for the action button, 1 for the
        // camera), which hold the branching.
        binding.actionButton.setOnClickListener { PrizeDetailCallback(this, 5).invoke() }
        cameraButton.setOnClickListener { PrizeDetailCallback(this, 1).invoke() }
        // Any non-empty list of received spots reloads the tour without the spinner
        // (onStampsLoaded).
        stampReceiver.setListeners({ spots -> onStampsLoaded(this, spots) })
        receiverRegistrars.add(ReceiverRegistrar(this, stampReceiver))

        // Each answer stream goes to its own numbered PrizeDetailResultCallback. The number picks
        // the handler, so the two sides must change together. Stamp images are the exception and
        // are handled directly by onStampImageResult.
        observe(this, tourViewModel.tourLive, this) { PrizeDetailResultCallback(this, 0).invoke(it) }
        observe(this, tourViewModel.loading, this) { PrizeDetailResultCallback(this, 2).invoke(it) }
        observe(this, tourViewModel.spotImageLive, this) { onStampImageResult(it) }
        observe(this, tourDetailViewModel.getPrizeLive, this) { PrizeDetailResultCallback(this, 4).invoke(it) }
        observe(this, tourDetailViewModel.setPrizeLive, this) { PrizeDetailResultCallback(this, 14).invoke(it) }
        observe(this, tourDetailViewModel.joinTourLive, this) { PrizeDetailResultCallback(this, 3).invoke(it) }
        observe(this, tourDetailViewModel.suspendTourLive, this) { PrizeDetailResultCallback(this, 15).invoke(it) }
        observe(this, orderViewModel.getOrderLive, this) { PrizeDetailResultCallback(this, 12).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so changes made on the payment, pass code or web
        // screens show up. forceRefresh false leaves needsReload as it is.
        loadTour(tourId, false, true)
    }

    override fun onBackPressed() {
        finish()
        // Resource 0 for both enter and exit means the screen closes with no transition animation.
        overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200: the prize was bought or accepted, 201: the pass code screen; other codes belong
        // to the battery optimization request.
        when (requestCode) {
            // Only RESULT_OK reloads; a cancelled purchase or pass-code screen leaves the screen
            // as it was.
            200, 201 -> if (resultCode == RESULT_OK) reloadData()
            else -> ignoreBatteryOptimization.handleResult(requestCode, resultCode)
        }
    }

    /** Reads the tour; [showLoading] shows the spinner. */
    fun loadTour(tourId: String?, forceRefresh: Boolean, showLoading: Boolean) {
        val map = ApiParams.createParams()
        // gzip "0" and the user id go with every read. A non-blank searchKeyword is sent as
        // check_cd when BaseActivity.isCheckCode accepts it, and as the free-text q otherwise.
        map["gzip"] = "0"
        map["stamprally_id"] = tourId.toString()
        if (searchKeyword.isNotBlank()) {
            if (BaseActivity.isCheckCode(searchKeyword)) map["check_cd"] = searchKeyword else map["q"] = searchKeyword
        }
        map["stamprally_user_id"] = ApiParams.getUserId()
        // forceRefresh can only raise needsReload, so the next tour answer asks for the prize
        // again. It never clears the flag.
        if (forceRefresh) needsReload = true
        tourViewModel.getTour(map, showLoading, true)
    }

    /** The tour from the response; its stamp images are fetched, then [onDone] runs ([onError] on failure). */
    fun downloadStampImage(response: Any?, onDone: () -> Any?, onError: (String?) -> Any?) {
        // Only the first mapped tour is used. An empty or null response keeps the tour already
        // held and still goes on to the image step.
        val loaded = mapper.toTours((response as BaseTourModel?)?.data ?: emptyList()).firstOrNull()
        if (loaded != null) {
            tour = loaded
            stampReceiver.tour = loaded
            // This must run after the swap: the newly mapped prize lacks get_prize_info's fields,
            // and without the merge each reload would lose price, tax, purchase and pass code.
            mergePrizeInfo()
        }
        val url = tour?.stampImageZipUrl
        // With no zip URL there is nothing to download, so onDone and then pendingAction run at
        // once, in the same order as after a download.
        if (url.isNullOrBlank()) {
            onDone()
            pendingAction?.invoke()
            pendingAction = null
            return
        }
        stampImageDone = onDone
        stampImageFailed = onError
        // The answer arrives on spotImageLive, whose observer calls onStampImageResult with the
        // callbacks saved above.
        tourViewModel.getSpotImage("id", "st", url)
    }

    private fun onStampImageResult(result: ApiError) {
        // The spinner is hidden whatever the result is.
        binding.progressBar.visibility = View.GONE
        val done = stampImageDone
        val failed = stampImageFailed
        stampImageDone = null
        stampImageFailed = null
        // Only a DefaultApiError counts as success. Any other ApiError goes to the failure
        // callback as its toString text.
        if (result is DefaultApiError) done?.invoke() else failed?.invoke(result.toString())
        // pendingAction runs after either outcome, and only once, because it is cleared right
        // after.
        pendingAction?.invoke()
        pendingAction = null
    }

    /** Opens the order screen for the prize (purchase type "11", request 200). */
    fun startPayment(code: String) {
        val intent = Intent(this, PaymentActivity::class.java)
        intent.putExtra("tour", tour)
        // Purchase type "11" goes with the caller's payment code. Request 200 returns to
        // onActivityResult, which reloads on RESULT_OK.
        intent.putExtra("purchase_type", "11")
        intent.putExtra("payment_type", code)
        startActivityForResult(intent, 200)
        overridePendingTransition(0, 0)
    }

    /** The camera dialog (or the camera straight away once the user ticked it off). */
    fun confirmRestart() {
        // Once the camera-dialog preference is set, the system still-image camera opens directly
        // and no result is expected back.
        if (appSharedPreferences.getBoolean("key_dialog_camera_code")) {
            startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
            return
        }
        val dialog = CameraDialog()
        // The checkbox state goes to PrizeDetailResultCallback kind 10.
        dialog.setOnPositiveClickListener { checked -> PrizeDetailResultCallback(this, 10).invoke(checked) }
        dialog.show(supportFragmentManager, "CameraDialog")
    }

    /** The prize and its buttons from the tour held. */
    fun refreshViews() {
        // With no tour held nothing is drawn, and the root's visibility stays unchanged.
        val current = tour ?: return
        val prize = current.prize
        binding.txtTitle.text = current.title
        binding.txtSubTitle.text = prize?.title
        // The MAP button: the map on the tour's prize spot (SwitchClickListener 1).
        current.spotData?.firstOrNull { it.isPrize }?.let { binding.btnMap.setOnClickListener(SwitchClickListener(this, current, it, 1)) }
        // While joined, the camera works unless the tour is suspended.
        TourJoinHelper.bindJoinButton(this, binding.actionButton, cameraButton, current) {
            // This rule runs through TourJoinHelper's callback, so each redraw applies the tour's
            // current suspend state to the camera button.
            cameraButton.isEnabled = !current.isSuspending()
        }
        // The root becomes visible only after the texts and buttons are set.
        binding.rootBaseScreen.visibility = View.VISIBLE
    }

    /** Writes get_prize_info's answer into the tour's prize (as MultiPrizeDetailActivity.updatePrize does a sub-prize's). */
    private fun mergePrizeInfo() {
        // Until a get_prize_info answer is kept, the tour's prize keeps its own values.
        val info = prizeInfo ?: return
        // A null tour or prize is left alone. Otherwise every listed field is overwritten,
        // including with nulls from info.
        tour?.prize?.apply {
            status = info.status
            passCode = info.passCode
            prizeUrl = info.prizeUrl
            isWebView = info.isWebView
            acquisitionDt = info.acquisitionDt
            price = info.price
            tax = info.tax
            isPurchased = info.isPurchased
        }
    }

    /** After a purchase or an acceptance: everything is read again. */
    fun reloadData() {
        // needsReload is raised before loadTour, so the answer to this forced read also fetches
        // the prize again.
        needsReload = true
        loadTour(tourId, true, true)
    }

    /** "1" opens the prize in the in-app web view, "0" in another app; anything else opens nothing. */
    fun openPrizeUrl(url: String?, isWebView: String?) {
        // Raised even when isWebView is neither "1" nor "0", so the next tour answer reads the
        // prize again whether or not a screen opened.
        needsReload = true
        if ("1" == isWebView) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        } else if ("0" == isWebView) {
            try {
                // Any exception from starting the external viewer is swallowed, and the screen
                // stays as it is.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (_: Exception) {
            }
        }
    }

    private fun joinTour() {
        val map = ApiParams.createParams()
        map["stamprally_id"] = tour?.stampRallyId.toString()
        map["campaign_cd"] = ""
        // access_dt is the local time in the yyyyMMddHHmmss pattern, fourteen digits with no
        // separators. is_offline is "0" with a network and "1" without one.
        map["access_dt"] = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time.time)
        map["is_offline"] = if (isNetworkAvailable()) "0" else "1"
        map["stamprally_user_id"] = ApiParams.getUserId()
        tourDetailViewModel.joinTour(map)
    }

    private fun requestSuspend(suspend: Boolean) {
        // Stored before the request so onSuspendResult knows which state was asked for, whether
        // the request succeeds or not.
        isSuspending = suspend
        val map = ApiParams.createParams()
        map["stamprally_id"] = tour?.stampRallyId.toString()
        map["is_suspending"] = if (suspend) "1" else "0"
        map["stamprally_user_id"] = ApiParams.getUserId()
        tourDetailViewModel.suspendTour(map)
    }

    companion object {
        /**
         * Used as both transition resources; 0 means no animation.
         */
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun bindingOf(activity: PrizeDetailActivity): BaseScreenBinding = activity.binding

        /** The screen's stamp receiver (PrizeDetailCallback 14). */
        @JvmStatic
        fun createPrizeHelper(activity: PrizeDetailActivity): StampReceiver =
            StampReceiver(activity, activity.notificationManager, activity.appSharedPreferences)

        /** The camera button: the AR frame when one is ready, else the first-photo dialog or the camera. */
        @JvmStatic
        fun onCameraClick(activity: PrizeDetailActivity) {
            // The button's tag carries the frame's file name. onTourLoaded sets it to false after
            // a failed read and onDialogDismissed blanks it on suspend, and both values mean no
            // frame.
            val frame = activity.cameraButton.tag?.toString()
            if (!frame.isNullOrBlank() && frame != "false" &&
                File(activity.cacheDir.absolutePath + "/stamp_image/" + frame).exists()
            ) {
                val intent = Intent(activity, CameraActivity::class.java)
                intent.putExtra("ar_photo_frame", frame)
                intent.putExtra("ar_photo_frame_cp", activity.copyRight)
                activity.startActivity(intent)
                activity.overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
                return
            }
            val prefs = activity.appSharedPreferences
            // The flag defaults to true and is cleared before the dialog shows, so only the very
            // first click sees it. Every later click goes to confirmRestart.
            if (prefs.getBoolean("key_first_click_camera_button_code", true)) {
                prefs.putBoolean("key_first_click_camera_button_code", false)
                val dialog = FirstStampAcquiredDialog()
                // The key is number_of_spot_photo followed by the tour id, for example
                // number_of_spot_photo42 for tour 42.
                dialog.setNumberOfPhoto(prefs.getInt("number_of_spot_photo" + activity.tour?.stampRallyId))
                dialog.setPositiveClickListener { activity.confirmRestart() }
                dialog.show(activity.supportFragmentManager, "FirstStampAcquiredDialog")
                return
            }
            activity.confirmRestart()
        }

        /** Receiving the prize: by the acquisition mode when it is free or bought, else the purchase dialog. */
        @JvmStatic
        fun onAcceptClick(activity: PrizeDetailActivity) {
            val prize = activity.tour?.prize
            // Free and purchased prizes can be received. Any other prize needs a purchase first,
            // offered by the dialog in the else branch.
            if (prize != null && (prize.isPrizeFree() || prize.isPrizePurchased())) {
                // The stored mode is matched against PrizeAcquisition ordinals, so reordering that
                // enum changes which branch a mode takes. A missing or non-numeric mode goes to
                // else.
                when (prize.acquisitionMode?.toIntOrNull()) {
                    PrizeAcquisition.DIGITAL.ordinal ->
                        if (prize.isAlreadyAccepted()) {
                            activity.openPrizeUrl(prize.prizeUrl, prize.isWebView)
                        } else {
                            val map = ApiParams.createParams()
                            map["stamprally_id"] = activity.tour?.stampRallyId.toString()
                            map["stamprally_user_id"] = ApiParams.getUserId()
                            activity.tourDetailViewModel.setPrize(map)
                        }
                    PrizeAcquisition.BEACON.ordinal -> PrizeDetailCallback(activity, 9).invoke()
                    else -> PrizeDetailCallback(activity, 6).invoke()
                }
            } else {
                val lm = activity.languageManager
                val common = activity.getString(R.string.json_common)
                ActivityNavigator.showDialog(
                    activity, "",
                    lm.getLocalizedText(activity, common, activity.getString(R.string.common_benefit_purchase_message)),
                    lm.getLocalizedText(activity, common, activity.getString(R.string.common_dialog_ok)),
                    lm.getLocalizedText(activity, common, activity.getString(R.string.common_dialog_cancel)),
                    { activity.startPayment(PaymentType.PRIZE.value) }, null
                )
            }
        }

        /** Resumes a suspended tour, or asks before suspending it (answer: PrizeDetailResultCallback 11). */
        @JvmStatic
        fun showJoinStatus(activity: PrizeDetailActivity, resume: Boolean) {
            // Resuming needs no confirmation, while suspending is confirmed through the dialog
            // first.
            if (resume) {
                activity.requestSuspend(false)
                return
            }
            TourJoinHelper.showSuspendDialog(activity) { dialog -> PrizeDetailResultCallback(activity, 11).invoke(dialog) }
        }

        /** The pass code screen for a prize given at a counter. */
        @JvmStatic
        fun onPrizeCodeClick(activity: PrizeDetailActivity) {
            // Request 201 brings RESULT_OK back to onActivityResult, which reloads everything.
            ActivityNavigator.startForResult(activity, 201, PrizeCodeActivity::class.java, PrizeDetailResultCallback(activity, 8))
        }

        @JvmStatic
        fun onCloseClick(activity: PrizeDetailActivity) = activity.onBackPressed()

        @JvmStatic
        fun onTourJoined(activity: PrizeDetailActivity) = activity.joinTour()

        /** The tour read: its stamp images next (PrizeDetailLoader), then the views. */
        @JvmStatic
        fun onTourLoaded(activity: PrizeDetailActivity, result: ApiError) {
            if (result is DefaultApiError) {
                // The image step finishes through PrizeDetailCallback kind 17, and its error
                // callback does nothing.
                activity.downloadStampImage(result.body, { PrizeDetailCallback(activity, 17).invoke() }, { null })
                // Only the first answer after a reload asks for the prize. The flag is cleared
                // before the request, so a second answer arriving in the meantime does not ask
                // twice.
                if (activity.needsReload) {
                    activity.needsReload = false
                    val map = ApiParams.createParams()
                    map["stamprally_id"] = activity.tourId.toString()
                    map["stamprally_user_id"] = ApiParams.getUserId()
                    activity.tourDetailViewModel.getPrize(map)
                }
            } else {
                // A failed read sets the tag to false, which onCameraClick treats as no AR frame.
                activity.cameraButton.tag = false
            }
            activity.binding.progressBar.visibility = View.GONE
        }

        @JvmStatic
        fun onLoadingChanged(activity: PrizeDetailActivity, loading: Boolean?) {
            // A null value counts as not loading.
            activity.binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onJoinResult(activity: PrizeDetailActivity, result: ApiError) {
            // A failed join is stored offline with the current time in milliseconds, and the rest
            // then runs as if the join had succeeded.
            if (result !is DefaultApiError) {
                activity.tourDetailViewModel.joinTourOffline(
                    JoinTourModel(activity.tourId.toString(), "", Calendar.getInstance().time.time.toString(), true)
                )
            }
            ApiParams.hasJoinedTour = true
            // apply on a null tour yields null, which still goes to toTourModel. The tour is
            // marked joined before refreshViews so the buttons switch to the camera.
            val joined = activity.tour?.apply { isJoining = "1" }
            activity.tourViewModel.updateJoinTour(activity.mapper.toTourModel(joined))
            activity.refreshViews()
            activity.ignoreBatteryOptimization.request()
        }

        /** The prize read (its price, tax and purchase into the tour's prize): an order to finish (the "result" extra "0") opens its summary, then the views. */
        @JvmStatic
        fun onPrizeResult(activity: PrizeDetailActivity, result: ApiError) {
            if (result is DefaultApiError) {
                // The answer is kept in prizeInfo so every later tour reload, which brings a fresh
                // prize, can merge it again.
                activity.prizeInfo = (result.body as BasePrizeModel?)?.data
                activity.mergePrizeInfo()
            }
            val type = activity.intent.getStringExtra("result")
            // The "result" extra "0" asks for the order named by order_id. The extra is removed
            // afterwards, so later prize answers do not ask again.
            if (type == "0") {
                activity.orderViewModel.getOrder(activity.intent.getStringExtra("order_id").toString())
            }
            activity.intent.removeExtra("result")
            activity.refreshViews()
        }

        /** Stamps got near this screen: the tour is read again. */
        @JvmStatic
        fun onStampsLoaded(activity: PrizeDetailActivity, spots: List<SpotData>) {
            // An empty list does nothing; otherwise the tour is reloaded without the spinner and
            // with the prize read again.
            if (spots.isNotEmpty()) activity.loadTour(activity.tourId, true, false)
        }

        @JvmStatic
        fun onDialogDismissed(activity: PrizeDetailActivity, dialog: DialogInterface) {
            // Suspending was confirmed. The camera tag is blanked so onCameraClick no longer opens
            // an AR frame.
            activity.requestSuspend(true)
            activity.cameraButton.tag = ""
            dialog.dismiss()
        }

        @JvmStatic
        fun onPaymentResult(activity: PrizeDetailActivity, result: ApiError) {
            // Only a successful, non-empty order list opens the summary. The first order is used,
            // and request 200 reloads on RESULT_OK.
            if (result !is DefaultApiError) return
            val orders = result.body as List<*>?
            if (orders.isNullOrEmpty()) return
            val intent = Intent(activity, PaymentSummaryActivity::class.java)
            intent.putExtra("order", activity.orderMapper.toOrder(orders.first()))
            intent.putExtra("method", activity.intent.getStringExtra("method"))
            activity.startActivityForResult(intent, 200)
        }

        /** The prize accepted: it opens (PrizeDetailResultCallback 14 decides). */
        @JvmStatic
        fun onAcceptResult(activity: PrizeDetailActivity, result: ApiError) {
            // The same handler as the setPrizeLive observer receives the answer, and the spinner
            // is hidden after it.
            PrizeDetailResultCallback(activity, 14).invoke(result)
            activity.binding.progressBar.visibility = View.GONE
        }

        @JvmStatic
        fun onSuspendResult(activity: PrizeDetailActivity, result: ApiError) {
            // A failed request is kept offline with the same isSuspending value, and the local
            // tour is updated either way.
            if (result !is DefaultApiError) {
                activity.tourDetailViewModel.suspendTourOffline(
                    SuspendTourModel(activity.tour?.stampRallyId.toString(), activity.isSuspending)
                )
            }
            val suspended = activity.tour?.apply { isSuspending = if (activity.isSuspending) "1" else "0" }
            activity.tourViewModel.updateSuspendTour(activity.mapper.toTourModel(suspended))
            activity.refreshViews()
        }
    }
}
