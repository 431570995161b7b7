/*
 * Shows one sub-prize of a multi-prize tour and lets the user join or suspend the tour, take
 * photos, buy the prize or collect it. On each resume, loadTour asks TourViewModel for the tour.
 * Its tourLive result reaches load, which stores it in tour and then asks TourDetailViewModel for
 * the sub-prize. The sub-prize result reaches updatePrize, which copies the fields onto
 * tour.prize, and bindPrize then draws the screen. Join, suspend, prize-claim and order results
 * arrive on their own LiveData observers, change the shared tour, isJoining, isSuspending and
 * needsReload fields, and most of them end in another bindPrize. The companion's static functions
 * take the activity as an argument and forward to its private members.
 */
package com.ixmero.spottour.ui.tour.activity

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.detail.model.MultiSubPrizeModel
import com.ixmero.presentation.component.detail.model.SuspendTourModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.camera.CameraActivity
import com.ixmero.spottour.ui.home.model.tour.Prize
import com.ixmero.spottour.ui.home.model.tour.PrizeAcquisition
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.Status
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.joining
import com.ixmero.spottour.ui.home.model.tour.purchased
import com.ixmero.spottour.ui.home.model.tour.suspending
import com.ixmero.spottour.ui.home.model.tour.isAR
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAccepted
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isBeaconPrize
import com.ixmero.spottour.ui.home.model.tour.isCompletedForMultiPrize
import com.ixmero.spottour.ui.home.model.tour.isDigitalPrize
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isPassCodePrize
import com.ixmero.spottour.ui.home.model.tour.isPrizeFree
import com.ixmero.spottour.ui.home.model.tour.isPrizePurchased
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import com.google.firebase.analytics.FirebaseAnalytics

import analytics.AlertHelper as AnalyticsLogger
import animation.AnimationHelper
import app.dialog2.BatteryOptimizationHelper
import app.dialog3.CameraDialog
import app.tour.join.DateFormatter as FormatUtils
import app.tour.join.TourJoinHelper.getPrizePriceText
import app.tour.join.TourJoinHelper.bindJoinButton as setupJoinButtons
import app.tour.join.TourJoinHelper.showSuspendDialog
import app.dialog4.ConfirmDialogFragment
import app.databinding.BaseActivityBinding as ActivityMultiPrizeDetailBinding
import app.tour.join.DateFormatter.formatDate as formatTime
import detail.viewmodel.TourDetailViewModel
import dialog2.DialogContract as QueuedDialog
import dialog.queue.DialogManager
import ixritra.dialog.StampAcquiredDialog as FirstStampAcquiredDialog
import navigation.ActivityNavigator
import app.order.OrderViewModel
import eh.OrderMapper
import app.dialog.DialogPriority
import app.receiver.ReceiverRegistrar
import result.ApiResult as ApiResource
import app.logging2.DefaultApiError as ApiSuccess
import app.logging2.observeInLifecycle as observe
import locale.AppLocale
import app.tour.callbacks.AutoTapWebViewClient
import app.tour.callbacks.PrizeDetailWebViewClient
import app.tour.callbacks.MultiPrizeActions
import app.mapper6.MapperRegistry as ModelMapper
import viewext.getColorCompat
import viewext.getDrawableCompat
import listeners.gone
import viewext.loadImage
import listeners.visible
import uiext.buildAlertDialog
import clicks.setOnSingleClickListener
import app.healthconnect.FullscreenChromeClient as FullScreenChromeClient

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import jp.lanrador.spotstamprally.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Results from other screens are keyed by request code. 200 is the single-prize or join payment,
 * 201 is the multi-prize payment and 203 is the pass-code screen. startPayment, onOrderLoaded and
 * the pass-code launches open those screens, and onActivityResult handles each code in its own
 * branch.
 */
class MultiPrizeDetailActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must happen on the UI thread.
     * onCreate touches the binding first through setContentView, and every later view access
     * reuses that one inflated binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMultiPrizeDetailBinding.inflate(layoutInflater)
    }
    /**
     * ViewModelProvider(this) scopes each view model to this activity. Observers registered in
     * onCreate therefore keep receiving results from the same instances across a configuration
     * change.
     */
    private val tourViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TourViewModel::class.java]
    }
    private val tourDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TourDetailViewModel::class.java]
    }
    private val orderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }
    /**
     * tourId and prizeId are filled from the intent in onCreate. A missing extra becomes the
     * literal text "null", because a nullable String's toString() returns that.
     */
    var tourId = ""
    var prizeId = ""
    /**
     * The tour currently shown. load replaces it but carries over an existing prize. updatePrize
     * changes its prize in place, and joinTourResult and onSuspendConfirmed change its joining and
     * suspending flags.
     */
    var tour: TourType.Tour? = null
    var appTitle = ""
    /**
     * The JvmName makes the Java-visible setter setIsMaxPhoto instead of the default setMaxPhoto
     * that Kotlin generates for an is-prefixed property.
     */
    @set:JvmName("setIsMaxPhoto")
    var isMaxPhoto = false
    /**
     * Set from the tour in load and again in updateJoinState. updateSpotAnimation uses it to
     * decide whether the camera animation runs and which camera icon is shown.
     */
    private var isJoining = false
    /**
     * Records which way the last suspend request went. confirmSuspend sets it to true and a resume
     * sets it to false. onSuspendConfirmed reads it to build the offline fallback and the tour's
     * suspending flag.
     */
    private var isSuspending = false
    /**
     * When true, the next load fetches the sub-prize together with the full detail through
     * getMultiPrizeAndDetail and then clears the flag. Returning from payment or the pass-code
     * screen, or opening the prize URL, sets it again.
     */
    private var needsReload = true  // Track if we need to reload from API

    /**
     * Built once in onCreate with texts localised at that moment. onAcquireClicked checks both
     * isInitialized and isAdded, so a fast second tap does not add the fragment twice.
     */
    private lateinit var confirmDialog: ConfirmDialogFragment

    /**
     * Static forwarders that take the activity explicitly, so callers without an instance method
     * reference can reach private members. The casts inside some of them are unchecked, so a
     * payload of the wrong type only fails where the handler reads res.data.
     */
    companion object {
        /**
         * Used as 0 in two roles: both transition resources in overridePendingTransition, which
         * means no animation, and the default photo count in getIntOrDefault.
         */
        const val DEFAULT_VALUE = 0

        /** Read by the callbacks before they run (the shrunk static read); no meaning of its own. */
        const val DEFAULT_FLAG = 0

        // The screen's members in the static form its decompiled callbacks call them by.
        @JvmStatic
        fun bindingOf(activity: MultiPrizeDetailActivity) = activity.binding

        @JvmStatic
        fun createStampReceiver(activity: MultiPrizeDetailActivity) = activity.createStampReceiver()

        @JvmStatic
        fun onAcquireClicked(activity: MultiPrizeDetailActivity) = activity.onAcquireClicked()

        @JvmStatic
        fun onCameraButtonClick(activity: MultiPrizeDetailActivity) = activity.onCameraButtonClick()

        @JvmStatic
        fun onSuspendConfirmed(activity: MultiPrizeDetailActivity, dialog: DialogInterface) = activity.confirmSuspend(dialog)

        @JvmStatic
        fun onSuspendToggled(activity: MultiPrizeDetailActivity, resume: Boolean) = activity.changeSuspendState(resume)

        @JvmStatic
        fun requestJoinTour(activity: MultiPrizeDetailActivity) = activity.joinTour()

        @JvmStatic
        fun setProgressVisible(activity: MultiPrizeDetailActivity, show: Boolean) = activity.progressVisible(show)

        /**
         * filterIsInstance keeps only SpotData elements and drops anything else without error. A
         * list with no SpotData behaves like an empty one and stops the camera animation.
         */
        @JvmStatic
        fun updateSpotState(activity: MultiPrizeDetailActivity, spots: List<*>) =
            activity.updateSpotAnimation(spots.filterIsInstance<SpotData>())

        @JvmStatic
        fun onTourLoaded(activity: MultiPrizeDetailActivity, res: ApiResource<*>) =
            activity.load(@Suppress("UNCHECKED_CAST") (res as ApiResource<BaseTourModel?>))

        @JvmStatic
        fun updatePrizeFromResult(activity: MultiPrizeDetailActivity, res: ApiResource<*>) =
            activity.updatePrize(@Suppress("UNCHECKED_CAST") (res as ApiResource<MultiSubPrizeModel?>))

        @JvmStatic
        fun onJoinTourResult(activity: MultiPrizeDetailActivity, res: ApiResource<*>) = activity.joinTourResult(res)

        /**
         * The names cross over here. This static forwards a suspend API result to the private
         * onSuspendConfirmed result handler, while the static onSuspendConfirmed above runs the
         * dialog action confirmSuspend.
         */
        @JvmStatic
        fun onSuspendTourUpdated(activity: MultiPrizeDetailActivity, res: ApiResource<*>) = activity.onSuspendConfirmed(res)

        @JvmStatic
        fun onPaymentOrderResult(activity: MultiPrizeDetailActivity, res: ApiResource<*>) =
            activity.onOrderLoaded(@Suppress("UNCHECKED_CAST") (res as ApiResource<List<Any>?>))

        @JvmStatic
        fun onSetPrizeResult(activity: MultiPrizeDetailActivity, res: ApiResource<*>) = activity.setPrizeResult(res)

        /** The joining-complete dialog's OK: ask for the battery-optimisation exemption. */
        @JvmStatic
        fun checkBatteryOptimization(activity: MultiPrizeDetailActivity) = activity.ignoreBatteryOptimization.request()

        /** The exemption was refused: the tour stays un-suspended (as the helper's onDenied). */
        @JvmStatic
        fun releaseBatteryOptimization(activity: MultiPrizeDetailActivity) = activity.changeSuspendState(false)
    }

    /**
     * One dialog queue for the screen. The stamp receiver and both join-complete paths enqueue
     * onto it with the key "after_joined_dialog" at HIGH priority, and onCreate clears it before
     * anything is queued.
     */
    private val notificationManager by lazy { DialogManager(this) }
    private val mapper by lazy { ModelMapper() }
    private val orderMapper by lazy { OrderMapper() }
    /**
     * A single animator instance reused for the camera pulse. updateSpotAnimation checks isStarted
     * and isPaused so repeated spot updates do not restart or re-end it.
     */
    private val scaleAnimator: Animator by lazy { AnimatorInflater.loadAnimator(this, R.animator.scale) }
    /**
     * The result callbacks are wired in onCreate. request() is called from the join-complete
     * dialogs, and onActivityResult hands it every request code other than 200, 201 and 203.
     */
    private val ignoreBatteryOptimization by lazy { BatteryOptimizationHelper(this) }
    /**
     * Created on first use through createStampReceiver and sharing this screen's dialog queue and
     * preferences. load and downloadStampImage keep its tour in step with the loaded tour.
     */
    private val stampReceiver by lazy { createStampReceiver() }

    /**
     * Lets the deep-link extras in bindPrize be cleared only on the first bind, even though
     * bindPrize runs after every load and result.
     */
    private var isFirstLoad = true
    private var lastScrollY = 0
    /**
     * Set in onCreate to reload the tour with the same false flag that onResume uses, and exposed
     * to the stamp receiver through onStampCallback.
     */
    private var needsRefreshHandler: (() -> Unit)? = null

    /** The stamp receiver's reload (the callbacks' name for [needsRefreshHandler]). */
    val onStampCallback: (() -> Unit)? get() = needsRefreshHandler

    /**
     * The tour from the response (the loaders' TourDetailResponse); its stamp images are fetched,
     * then [onDone] runs ([onError] with the failure message).
     */
    fun downloadStampImage(response: Any?, onDone: () -> Any?, onError: (String?) -> Any?) {
        // Only the first mapped tour is used. If the response maps to nothing, the tour already
        // held is kept and its zip URL is used below.
        val loaded = mapper.toTours((response as BaseTourModel?)?.data ?: emptyList()).firstOrNull()
        if (loaded != null) {
            tour = loaded
            stampReceiver.tour = loaded
        }
        val url = tour?.stampImageZipUrl
        if (url.isNullOrBlank()) {
            onDone()
            return
        }
        // The observer is registered before getSpotImage is called, so the result of this request
        // is the one that decides between onDone and onError.
        tourViewModel.spotImageLive.observeNext(this) { result ->
            if (result is ApiSuccess) onDone() else onError(result.message)
        }
        tourViewModel.getSpotImage("id", "st", url)
    }

    /** Rebinds the screen from the tour already held. */
    fun refresh() = bindPrize(tour)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).setCurrentScreen(
            this,
            "PrizeDetailActivity",
            "PrizeDetailActivity"
        )
        // getStringExtra returns null for a missing key, and toString() turns that into "null".
        // That text is then sent as the tour and prize id.
        tourId = intent?.getStringExtra("tour_id").toString()
        prizeId = intent?.getStringExtra("prize_id").toString()

        notificationManager.clearQueue()
        // Spot lists pushed by the stamp receiver feed the camera animation and camera icon
        // directly, without reloading the tour.
        stampReceiver.setListeners({ spots -> updateSpotAnimation(spots) })
        appTitle = getString(R.string.json_prize_detail)
        // A granted or returned result passes its flag to changeSuspendState. A denial passes
        // false, and false makes changeSuspendState show the suspend dialog rather than send a
        // request.
        ignoreBatteryOptimization.apply {
            onResult = { isResume -> changeSuspendState(isResume) }
            onDenied = { changeSuspendState(false) }
        }
        val toolbar = binding.toolbar
        toolbar.setupButtons(true, false, false)
        toolbar.setToolBarTitle(
            languageManager.getLocalizedText(
                this,
                getString(R.string.key_prize_multiple_detail),
                getString(R.string.key_prize_multiple_detail_title),
            )
        )

        // The content stays hidden until updatePrize has merged the sub-prize and bound it, so the
        // half-filled first state of the layout is never shown.
        binding.layoutRoot.gone()

        binding.toolbar.btnLeft.setOnSingleClickListener { onBackPressed() }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            onScrollChanged()
        }
        binding.prizeGetButton.setOnSingleClickListener { onAcquireClicked() }
        binding.prizeGetLink.setOnSingleClickListener {
            ActivityNavigator.startActivityForResultWith(this, 203, PrizeCodeActivity::class.java, MultiPrizeActions(this, 11))
        }
        binding.buttonJoinTour.setOnSingleClickListener { joinTour() }
        binding.buttonCamera.setOnSingleClickListener { onCameraButtonClick() }
        // The false second argument matches onResume. The retry in showNetworkError and the camera
        // path pass true for the same parameter of getTour.
        needsRefreshHandler = { loadTour(tourId, false) }
        receiverRegistrars.add(ReceiverRegistrar(this, stampReceiver))

        val title = languageManager.getLocalizedText(
            this,
            appTitle,
            getString(R.string.key_dialogue_accept_place_title),
        )
        val message = languageManager.getLocalizedText(
            this,
            appTitle,
            getString(R.string.key_dialogue_accept_place_message),
        )
        val positiveText = languageManager.getLocalizedText(
            this,
            getString(R.string.json_common),
            getString(R.string.common_dialog_ok),
        )
        val negativeText = languageManager.getLocalizedText(
            this,
            getString(R.string.json_common),
            getString(R.string.common_dialog_cancel),
        )
        // The positive button only dismisses the dialog. Showing it is the whole beacon-prize
        // action in onAcquireClicked.
        confirmDialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("negative_text", negativeText)
                putString("positive_text", positiveText)
            }
            onPositiveClick = { dismiss() }
        }

        AnimationHelper.createDialog(
            R.raw.prize_accept_animation,
            languageManager.getLocalizedText(this, appTitle, getString(R.string.key_accept_done_message)),
            languageManager.getLocalizedText(this, appTitle, getString(R.string.key_prize_give_message)),
            languageManager.getLocalizedText(this, appTitle, getString(R.string.key_prize_back_button)),
            languageManager.getLocalizedText(
                this,
                getString(R.string.json_common),
                getString(R.string.common_dialog_cancel),
            ),
            false
        )

        // Results arrive in a chain: tourLive goes to load, which requests the sub-prize, and
        // getMultiSubPrizeLive then goes to updatePrize, which binds and reveals the screen. Each
        // observer is bound to this activity's lifecycle.
        observe(this, tourViewModel.tourLive, this) { load(it) }
        observe(this, tourDetailViewModel.getMultiSubPrizeLive, this) { updatePrize(it) }
        observe(this, tourDetailViewModel.setPrizeLive, this) { setPrizeResult(it) }
        observe(this, tourDetailViewModel.joinTourLive, this) { joinTourResult(it) }
        observe(this, tourDetailViewModel.suspendTourLive, this) { onSuspendConfirmed(it) }
        // The suspend update's payload is ignored. The screen is redrawn from the tour that
        // onSuspendConfirmed already changed.
        observe(this, tourViewModel.updateSuspendTourLive, this) { bindPrize(tour) }
        observe(this, tourViewModel.loading, this) { progressVisible(it) }
        observe(this, orderViewModel.getOrderLive, this) { onOrderLoaded(it) }
        // Any spot-image result, success or failure, only hides the spinner that
        // onCameraButtonClick showed before the download.
        observe(this, tourViewModel.spotImageLive, this) { binding.progressLoading.gone() }

        setPaddingBottom(R.id.main_content)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onActivityResult on Android, so the needsReload flag set there decides
        // whether this load fetches the full detail or only the sub-prize.
        loadTour(tourId, false)
    }

    override fun onBackPressed() {
        finish()
        // finish() is followed by an explicit zero-transition override in place of the default
        // back behaviour, so the screen closes without animation.
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A paid join queues the same join-complete dialog that joinTourResult queues, whose
            // OK asks for the battery exemption. setResult passes the payment data back to the
            // screen that opened this one.
            200 -> if (resultCode == RESULT_OK) {
                needsReload = true
                val tourTitle = tour?.title.toString()
                val dialog = buildAlertDialog(
                    message = getLocalizedString(
                        R.string.json_common,
                        R.string.key_dialogue_joiningcomplete_message,
                    ).replace("__tour__", tourTitle),
                    positiveText = getString(R.string.txt_ok),
                    positiveListener = { _, _ -> ignoreBatteryOptimization.request() }
                ).create()
                val queuedDialog = QueuedDialog()
                queuedDialog.alertDialog = dialog
                notificationManager.enqueue(queuedDialog, "after_joined_dialog", DialogPriority.HIGH)
                setResult(RESULT_OK, data)
            }

            // A multi-prize purchase shows a plain confirmation message. The reload on resume then
            // brings in the purchased state.
            201 -> if (resultCode == RESULT_OK) {
                needsReload = true
                ActivityNavigator.showDialog(
                    this,
                    "",
                    getLocalizedString(R.string.json_common, R.string.common_benefit_purchase_message_2),
                    "",
                    getLocalizedString(R.string.json_common, R.string.common_dialog_ok),
                    {},
                    null
                )
                setResult(RESULT_OK, data)
            }

            // A non-OK result for 200, 201 or 203 matches its own branch and does nothing, so it
            // never reaches the battery helper in the else branch.
            203 -> if (resultCode == RESULT_OK) {
                needsReload = true
            }

            else -> ignoreBatteryOptimization.onActivityResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setPrizeResult(res: ApiResource<*>) {
        if (res is ApiSuccess) {
            // The work moves back to the main dispatcher before starting an activity. The URL is
            // read from the tour as updatePrize last filled it.
            launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    openPrizeUrl(tour?.prize?.prizeUrl, tour?.prize?.isWebView)
                }
            }
        }
        binding.progressLoading.gone()
    }

    fun showCameraDialog() {
        // Once the preference is true, the explanatory CameraDialog is skipped and the still-image
        // camera intent starts directly.
        if (appSharedPreferences.getBoolean("key_dialog_camera_code")) {
            val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
            startActivity(intent)
        } else {
            val cameraDialog = CameraDialog().apply {
                setOnPositiveClickListener {
                    startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
                }
            }
            cameraDialog.show(supportFragmentManager, "CameraDialog")
        }
    }

    private fun createStampReceiver(): StampReceiver {
        return StampReceiver(this, notificationManager, appSharedPreferences)
    }

    private fun load(res: ApiResource<BaseTourModel?>) {
        if (res is ApiSuccess) {
            // The first mapped tour wins. An empty or failed response takes the else branches,
            // which mark the camera button's tag false.
            val loadedTour = mapper.toTours((res.data as BaseTourModel?)?.data ?: emptyList()).firstOrNull()
            if (loadedTour != null) {
                val currentPrize = tour?.prize
                // A prize already merged by updatePrize is carried over, because the freshly
                // mapped tour's prize lacks the sub-prize fields. For example, on a second resume
                // the sub-prize title and status stay until getMultiSubPrize refreshes them.
                tour = if (currentPrize != null) loadedTour.copy(prize = currentPrize) else loadedTour
                isJoining = tour?.isJoining() ?: false
                // The receiver gets the freshly loaded tour itself, not the copy with the
                // carried-over prize.
                stampReceiver.tour = loadedTour

                onTourUpdated()
                updateJoinState(loadedTour.isJoining())
                //APIを叩く
                if (needsReload) {
                    val params = AppLocale.createParams()
                    params["stamprally_id"] = tourId
                    params["stamprally_user_id"] = AppLocale.getUserId()
                    tourDetailViewModel.getMultiPrizeAndDetail(params, prizeId)
                    needsReload = false
                } else {
                    tourDetailViewModel.getMultiSubPrize(tourId, prizeId)
                }
                tourViewModel.getSpotImage("id", "st", tour?.stampImageZipUrl)
            } else {
                binding.buttonCamera.tag = false
            }
        } else {
            binding.buttonCamera.tag = false
        }
        binding.progressLoading.gone()
    }

    private fun onScrollChanged() {
        val currentTour = tour
        // The menu only slides when the tour is joined or no tour is loaded yet. An unjoined tour
        // returns early and leaves lastScrollY unchanged.
        if (currentTour != null && !currentTour.isJoining()) {
            return
        }

        // Comparing with the last position gives the direction. Checking visibility first means
        // the slide animation plays once per direction change, not on every scroll event. Equal
        // positions do nothing.
        if (binding.scrollView.scrollY > lastScrollY) {
            // Scrolling down - hide menu
            val menu = binding.layoutButton
            val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim)
            if (menu.visibility == View.VISIBLE) {
                menu.startAnimation(slideAnimation)
                menu.gone()
            }
        } else if (binding.scrollView.scrollY < lastScrollY) {
            // Scrolling up - show menu
            val menu = binding.layoutButton
            val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_anim)
            if (menu.visibility == View.GONE) {
                menu.startAnimation(slideAnimation)
                menu.visible()
            }
        }
        // Always update the position
        lastScrollY = binding.scrollView.scrollY
    }

    private fun updateSpotAnimation(spotData: List<SpotData>) = with(binding) {
        val isSpotDataEmpty = spotData.isEmpty()
        // The pulse runs only when spots exist and the tour is joined. Otherwise a running
        // animator is ended and the view drops its hardware layer, which is added again only while
        // animating.
        if (isSpotDataEmpty || !isJoining) {
            if (!scaleAnimator.isPaused) {
                imageCameraAnimation.gone()
                imageCameraAnimation.setLayerType(View.LAYER_TYPE_NONE, null)
                scaleAnimator.end()
            }
        } else {
            if (!scaleAnimator.isStarted) {
                imageCameraAnimation.visible()
                imageCameraAnimation.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                scaleAnimator.setTarget(imageCameraAnimation)
                scaleAnimator.interpolator = DecelerateInterpolator()
                scaleAnimator.start()
            }
        }
        // The photo-count key here is built from tourId, whereas updateCameraCount builds it from
        // the tour's stampRallyId.
        if (isJoining) {
            // 22 photos per tour is the limit shown on the camera button
            maxPhoto = appSharedPreferences.getIntOrDefault(
                DEFAULT_VALUE, "number_of_spot_photo" + tourId
            ) >= 22
        }
        if (!isSpotDataEmpty && isJoining) {
            // Only acquired AR spots offer a photo frame. The first one's frame file name goes
            // into the camera image's tag, which onCameraButtonClick later reads as a file in the
            // stamp image cache.
            val arTourList = spotData.filter { it.isAR() && it.isAlreadyAcquisition() }
            if (arTourList.isNotEmpty()) {
                imageCamera.tag = arTourList.first().stampImagePhotoFrame
                copyRight = arTourList.first().stampPhotoframeCopyright ?: ""
                if (maxPhoto) {
                    imageCamera.setImageResource(R.drawable.camera_frame_btn_comp)
                } else {
                    imageCamera.setImageResource(R.drawable.camera_frame_btn)
                }
            } else {
                imageCamera.tag = ""
                copyRight = ""
                if (maxPhoto) {
                    imageCamera.setImageResource(R.drawable.camera_btn_comp)
                } else {
                    imageCamera.setImageResource(R.drawable.ic_camera_btn)
                }
            }
        } else if (isJoining) {
            imageCamera.tag = ""
            copyRight = ""
            if (maxPhoto) {
                imageCamera.setImageResource(R.drawable.camera_btn_comp)
            } else {
                imageCamera.setImageResource(R.drawable.ic_camera_btn)
            }
        } else {
            // For a tour that is not joined, updateCameraButton clears the frame tag and picks the
            // icon from the photo counter's visibility.
            updateCameraButton()
        }
    }

    private fun onCameraButtonClick() {
        // A non-blank tag means a photo frame was chosen. An empty or null tag skips to the normal
        // camera flow at the bottom.
        if (binding.imageCamera.tag != null) {
            val photoFrame = binding.imageCamera.tag.toString()
            if (!photoFrame.isBlank()) {
                val fileName = binding.imageCamera.tag.toString()
                // A frame already extracted to cacheDir/stamp_image opens the AR camera at once.
                // Otherwise the stamp images must be fetched first, which needs a network.
                if (File(cacheDir.absolutePath + "/stamp_image/" + fileName).exists()) {
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra("ar_photo_frame", fileName)
                    intent.putExtra("ar_photo_frame_cp", copyRight)
                    startActivity(intent)
                    overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
                    return
                }
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    // && binds tighter than ||, so this accepts validated Wi-Fi or validated
                    // cellular. For example, an unvalidated Wi-Fi connection fails both halves and
                    // falls through to showNetworkError.
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    ) {
                        val stampImageZipUrl = tour?.stampImageZipUrl
                        // With a zip URL the images download now, and the user taps the camera
                        // again afterwards. Without one, the tour is reloaded to obtain it.
                        if (stampImageZipUrl != null && !stampImageZipUrl.isBlank()) {
                            binding.progressLoading.visible()
                            tourViewModel.getSpotImage("id", "st", tour?.stampImageZipUrl)
                        } else {
                            loadTour(tourId, true)
                        }
                        binding.buttonCamera.tag = false
                        return
                    }
                }
                showNetworkError()
                return
            }
        }
        // Only the first tap on the camera button can show the stamp dialog with the photo count.
        // The flag is cleared at once, before the user answers, so every later tap goes straight
        // to showCameraDialog.
        if (appSharedPreferences.getBooleanOrDefault("key_first_click_camera_button_code", true)) {
            if (!appSharedPreferences.getBoolean("stop_service_task")) {
                val dialog = FirstStampAcquiredDialog()
                dialog.setNumberOfPhoto(
                    appSharedPreferences.getInt("number_of_spot_photo" + tour?.stampRallyId)
                )
                dialog.setPositiveClickListener { showCameraDialog() }
                dialog.show(supportFragmentManager, "FirstStampAcquiredDialog")
            } else {
                showCameraDialog()
            }
            appSharedPreferences.putBoolean("key_first_click_camera_button_code", false)
            return
        }
        showCameraDialog()
    }

    private fun onOrderLoaded(res: ApiResource<List<Any>?>) {
        if (res is ApiSuccess) {
            val orders = res.data as List<Any>?
            if (!orders.isNullOrEmpty()) {
                // Only the first order is used. Its type selects request code 201 for a
                // multi-prize order, or 200 otherwise, and the payment method is taken from this
                // screen's own intent.
                val order = orderMapper.toOrder(orders.first())
                val paymentMethod = intent.getStringExtra("method")
                ActivityNavigator.startActivityForResultWith(
                    this,
                    if (order.type == PaymentType.MULTI_PRIZE.value) 201 else 200,
                    PaymentSummaryActivity::class.java
                ) { intent ->
                    intent.putExtra("order", order)
                    intent.putExtra("method", paymentMethod)
                }
            }
        }
    }

    private fun updatePrize(res: ApiResource<MultiSubPrizeModel?>) {
        if (res is ApiSuccess) {
            val subPrize = res.data as MultiSubPrizeModel?
            if (subPrize != null) {
                // Fields are copied onto the tour's existing prize in place. If tour or prize is
                // null, the copy is skipped. Integer.parseInt throws on a non-numeric status,
                // while a non-numeric mustAcquisitionCount becomes null through toIntOrNull.
                tour?.prize?.apply {
                    imageUrl = subPrize.imageUrl
                    title = subPrize.title
                    richTextUrl = subPrize.richTextUrl
                    movieId = subPrize.movieId
                    movieUrl = subPrize.movieUrl
                    price = subPrize.price
                    tax = subPrize.tax
                    purchased = subPrize.isPurchased
                    acquisitionDt = subPrize.acquisitionDt
                    status = subPrize.status?.let { Integer.parseInt(it) }
                    expirationText = subPrize.expirationText
                    acquisitionMode = subPrize.acquisitionMode
                    spotData = mapper.toSpotDataList(subPrize.spotData)
                    status = subPrize.status?.let { Integer.parseInt(it) }
                    prizeUrl = subPrize.prizeUrl
                    isWebView = subPrize.isWebView
                    mustAcquisitionCount = subPrize.mustAcquisitionCount?.toIntOrNull()
                }
            }
        }

        val type = intent.getStringExtra("result")
        val orderId = intent.getStringExtra("order_id")
        // A launch extra result of "0" fetches the order with order_id. Removing the extra
        // afterwards means later updatePrize calls on each resume do not fetch it again.
        if (type != null && !type.isBlank() && type == "0") {
            orderViewModel.getOrder(orderId.toString())
        }
        intent.removeExtra("result")
        // The bind and reveal run even when the response failed, drawing whatever tour is already
        // held.
        bindPrize(tour)
        binding.layoutRoot.visible()
    }

    private fun progressVisible(show: Boolean) {
        binding.progressLoading.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    private fun joinTourResult(res: ApiResource<*>) {
        if (res !is ApiSuccess) {
            // A failed online join is stored as an offline join stamped with the current time in
            // milliseconds. The local steps below then run as if the join had succeeded.
            initOfflinePlace(
                offline = JoinTourModel(
                    tourId,
                    "",
                    Calendar.getInstance().time.time.toString(),
                    true
                )
            )
        }
        AppLocale.isTourJoined = true
        // The held tour is changed in place to joined, redrawn, and pushed to TourViewModel so
        // other observers of the tour see the change.
        val joinedTour = tour?.apply { joining = "1" }
        bindPrize(joinedTour)
        val tourModel = mapper.toTourModel(joinedTour)
        tourViewModel.updateJoinTour(tourModel)
        val tourTitle = tour?.title.toString()
        val dialog = buildAlertDialog(
            message = getLocalizedString(
                R.string.json_common,
                R.string.key_dialogue_joiningcomplete_message,
            ).replace("__tour__", tourTitle),
            positiveText = getString(R.string.txt_ok),
            positiveListener = { _, _ -> ignoreBatteryOptimization.request() }
        ).create()
        val queuedDialog = QueuedDialog()
        queuedDialog.alertDialog = dialog
        notificationManager.enqueue(queuedDialog, "after_joined_dialog", DialogPriority.HIGH)
    }

    private fun initOfflinePlace(offline: JoinTourModel) {
        tourDetailViewModel.joinTourOffline(offline)
    }

    private fun onSuspendConfirmed(res: ApiResource<*>) {
        if (res !is ApiSuccess) {
            // A failed request is stored as an offline suspend carrying the direction held in
            // isSuspending. The local flag below is updated either way.
            tourDetailViewModel.suspendTourOffline(
                SuspendTourModel(tour?.stampRallyId.toString(), isSuspending)
            )
        }
        // For example, after confirmSuspend the flag is true, so suspending becomes "1". The
        // updateSuspendTour push is then followed by a rebind through the updateSuspendTourLive
        // observer.
        val suspendedTour = tour?.apply { suspending = if (this@MultiPrizeDetailActivity.isSuspending) "1" else "0" }
        val tourModel = mapper.toTourModel(suspendedTour)
        tourViewModel.updateSuspendTour(tourModel)
    }

    private fun confirmSuspend(dialog: DialogInterface) {
        val stampRallyId = tour?.stampRallyId.toString()
        // The flag is set before the request so that onSuspendConfirmed, which runs on the result,
        // knows which direction to record.
        isSuspending = true
        val params = AppLocale.createParams()
        params["stamprally_id"] = stampRallyId
        params["is_suspending"] = "1"
        params["stamprally_user_id"] = AppLocale.getUserId()
        tourDetailViewModel.suspendTour(params)
        updateCameraButton()
        dialog.dismiss()
    }

    private fun changeSuspendState(isResume: Boolean) {
        // Resume sends is_suspending "0" straight away. Suspend first asks for confirmation, and
        // the dialog's action calls confirmSuspend.
        if (isResume) {
            val stampRallyId = tour?.stampRallyId.toString()
            isSuspending = false
            val params = AppLocale.createParams()
            params["stamprally_id"] = stampRallyId
            params["is_suspending"] = "0"
            params["stamprally_user_id"] = AppLocale.getUserId()
            tourDetailViewModel.suspendTour(params)
            return
        }
        showSuspendDialog(this) { dialog -> confirmSuspend(dialog) }
    }

    private fun joinTour() {
        val stampRallyId = tour?.stampRallyId.toString()
        val params = AppLocale.createParams()
        params["stamprally_id"] = stampRallyId
        params["campaign_cd"] = ""
        // The access time is written as a yyyyMMddHHmmss text from the current clock. is_offline
        // reports whether a network was available when the user joined.
        params["access_dt"] = formatTime(
            Calendar.getInstance().time.time,
            SimpleDateFormat("yyyyMMddHHmmss")
        )
        params["is_offline"] = if (isNetworkAvailable()) "0" else "1"
        params["stamprally_user_id"] = AppLocale.getUserId()
        tourDetailViewModel.joinTour(params)
    }

    fun openPrizeUrl(url: String?, isWebview: String?) {
        needsReload = true  // Reset when going to prize URL
        // "1" opens the URL in the in-app WebViewActivity and "0" hands it to another app. Any
        // other value, including null, opens nothing.
        if ("1" == isWebview) {
            ActivityNavigator.startActivityWith(this, WebViewActivity::class.java) { intent ->
                intent.putExtra("url", url)
            }
        } else if ("0" == isWebview) {
            // Failures to start the viewer, such as no app handling the URI, are caught and
            // ignored, so the tap simply does nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivity(intent)
            } catch (_: Exception) {
            }
        }
    }

    /** A loaded tour is shown: the photo count of the camera button (the prize is bound once its own data is in, updatePrize). */
    private fun onTourUpdated() {
        val current = tour ?: return
        updateCameraCount(current)
    }

    /** The join and camera buttons for the loaded tour (while joined the camera button is refreshed). */
    private fun updateJoinState(joining: Boolean) {
        val current = tour ?: return
        isJoining = joining
        // Here the join helper's callback refreshes the camera icon, while bindPrize passes
        // updateCameraCount for the same slot.
        setupJoinButtons(this, binding.buttonJoinTour, binding.buttonCamera, current) { updateCameraButton() }
    }

    /** No connection: the common connection error dialog; retry loads the tour again. */
    private fun showNetworkError() {
        showConnectionErrorDialog({ loadTour(tourId, true) }, {})
    }

    fun updateCameraButton() {
        // The frame tag is cleared. The counter text is visible only below 22 photos, so a visible
        // counter gives the normal icon and a hidden one the completed icon.
        binding.imageCamera.tag = ""
        if (binding.textPhotoTaken.visibility == View.VISIBLE) {
            binding.imageCamera.setImageResource(R.drawable.ic_camera_btn)
        } else {
            binding.imageCamera.setImageResource(R.drawable.camera_btn_comp)
        }
    }

    fun loadTour(tourId: String, isShow: Boolean) {
        val linkedMap = AppLocale.createParams()
        linkedMap["gzip"] = "0"
        linkedMap["stamprally_id"] = tourId
        // A non-blank search keyword is sent as check_cd when BaseActivity.isCheckCode accepts it,
        // otherwise as a free-text query q.
        if (!searchKeyword.isBlank()) {
            if (BaseActivity.isCheckCode(searchKeyword)) {
                linkedMap["check_cd"] = searchKeyword
            } else {
                linkedMap["q"] = searchKeyword
            }
        }

        linkedMap["stamprally_user_id"] = AppLocale.getUserId()
        tourViewModel.getTour(linkedMap, isShow, true)
    }

    fun getPriceText(prize: Prize): String {
        val priceTemplate = getLocalizedString(
            R.string.json_payment,
            R.string.key_plan_price,
        )
        // Tax is a percentage added to the price. For example, price 1000 and tax 10 give 10 ×
        // 1000 / 100 + 1000 = 1100 before formatting. The !! operators throw if either value is
        // null.
        val price = prize.price!!.toDouble()
        val tax = prize.tax!!.toDouble()
        val totalPrice = FormatUtils.formatPrice(tax * price / 100 + price)
        return priceTemplate.replace("__price__", totalPrice.toString()) + " " +
                getLocalizedString(
                    R.string.json_about_payment,
                    R.string.key_include_tax
                )
    }

    fun updateCameraCount(tour: TourType.Tour) = with(binding) {
        // Counts at or above 22 show the completed icon and hide the counter. Below that, the
        // counter reads count/22, for example 7/22, and text longer than five characters is set to
        // 10sp.
        val numberOfSpotPhoto = appSharedPreferences.getInt(
            "number_of_spot_photo" + tour.stampRallyId
        )
        val cameraBtn = imageCamera
        val cameraText = textPhotoTaken

        if (numberOfSpotPhoto >= 22) {
            cameraBtn.setImageResource(R.drawable.camera_btn_comp)
            cameraText.gone()
        } else {
            cameraBtn.setImageResource(R.drawable.ic_camera_btn)
            cameraText.visible()
            cameraText.text = "$numberOfSpotPhoto/22"

            if (cameraText.text.length > 5) {
                cameraText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            }
        }
    }

    fun startPayment(code: String) {
        // The multi-prize code buys with purchase_type "12" under request 201. Any other code uses
        // "11" under request 200. The tour goes along as an extra, together with this screen's
        // prize id.
        if (code == PaymentType.MULTI_PRIZE.value) {
            val intent = Intent(this, PaymentActivity::class.java)
            intent.putExtra("tour", tour)
            intent.putExtra("purchase_type", "12")
            intent.putExtra("payment_type", code)
            intent.putExtra("prize_id", prizeId)
            startActivityForResult(intent, 201)
            overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        } else {
            val intent = Intent(this, PaymentActivity::class.java)
            intent.putExtra("tour", tour)
            intent.putExtra("purchase_type", "11")
            intent.putExtra("payment_type", code)
            intent.putExtra("prize_id", prizeId)
            startActivityForResult(intent, 200)
            overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        }
    }

    private fun onAcquireClicked() {
        val prize = tour?.prize
        // The prize counts as owned when it is free or purchased. Owned prizes choose an action by
        // acquisition mode, parsed as an int and compared with enum ordinals, while unowned prizes
        // get a purchase prompt.
        if (prize != null && prize.isPrizeFree() || prize != null && prize.isPrizePurchased()) {
            val prizeAcquisition = tour?.prize?.acquisitionMode?.let { Integer.parseInt(it) }
            // A null acquisition mode matches neither ordinal and falls into the else branch,
            // which opens the pass-code screen.
            when (prizeAcquisition) {
                PrizeAcquisition.BEACON.ordinal -> {
                    AnalyticsLogger.logEvent(
                        this,
                        "\u666f\u54c1\u753b\u9762_\u666f\u54c1\u3092\u53d7\u3051\u53d6\u308b\u30dc\u30bf\u30f3",
                        tour?.stampRallyId ?: ""
                    )
                    if (::confirmDialog.isInitialized && !confirmDialog.isAdded) {
                        confirmDialog.show(
                            supportFragmentManager,
                            "confirm"
                        )
                    }
                }

                PrizeAcquisition.DIGITAL.ordinal -> {
                    AnalyticsLogger.logEvent(
                        this,
                        "\u666f\u54c1\u753b\u9762_\u666f\u54c1\u3092\u8868\u793a\u3059\u308b\u30dc\u30bf\u30f3",
                        tour?.stampRallyId ?: ""
                    )
                    // A digital prize already accepted opens its URL directly. Otherwise setPrize
                    // claims it, and setPrizeResult opens the URL once the claim succeeds.
                    if (tour?.prize?.isAlreadyAccepted() == true) {
                        openPrizeUrl(
                            tour?.prize?.prizeUrl,
                            tour?.prize?.isWebView
                        )
                    } else {
                        val stampRallyId = tour?.stampRallyId.toString()
                        val mapValues = AppLocale.createParams()
                        mapValues["stamprally_id"] = stampRallyId
                        mapValues["stamprally_user_id"] = AppLocale.getUserId()
                        mapValues["prize_sub_id"] = prizeId
                        tourDetailViewModel.setPrize(mapValues)
                    }
                }

                else -> {
                    AnalyticsLogger.logEvent(
                        this,
                        "\u666f\u54c1\u753b\u9762_\u666f\u54c1\u3092\u53d7\u3051\u53d6\u308b\u30dc\u30bf\u30f3",
                        tour?.stampRallyId ?: ""
                    )
                    ActivityNavigator.startActivityForResultWith(
                        this, 203, PrizeCodeActivity::class.java, MultiPrizeActions(this, 11)
                    )
                }
            }
        } else {
            val title =
                languageManager.getLocalizedText(
                    this,
                    getString(R.string.json_common),
                    getString(R.string.common_benefit_purchase_message),
                )
            val leftIcon =
                languageManager.getLocalizedText(
                    this,
                    getString(R.string.json_common),
                    getString(R.string.common_dialog_ok),
                )
            val rightIcon = languageManager.getLocalizedText(
                this,
                getString(R.string.json_common),
                getString(R.string.common_dialog_cancel),
            )
            // Confirming the purchase prompt starts the multi-prize payment, whose request code
            // 201 brings the result back to onActivityResult.
            ActivityNavigator.showDialog(
                this, "", title, leftIcon, rightIcon, { startPayment(PaymentType.MULTI_PRIZE.value) }, null
            )
        }
    }

    fun bindPrize(tour: TourType.Tour?) = with(binding) {
        val prize = tour?.prize
        if (tour != null && prize != null) {
            prizeImage.loadImage(prize.imageUrl, 30)

            prizeTitle.text = prize.title

            // Purchased prizes show the tax-inclusive price in the close-button colour followed by
            // the purchased label. Other prizes use the join helper's price text.
            prizePrice.text = if (prize.isPrizePurchased()) {
                SpannableString(getPriceText(prize)).also {
                    it.setSpan(
                        ForegroundColorSpan(getColor(R.color.closeButtonColor)),
                        0,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.let {
                    TextUtils.concat(
                        it, " ", getLocalizedString(
                            R.string.json_about_payment,
                            R.string.key_purchased
                        )
                    )
                }
            } else {
                getPrizePriceText(this@MultiPrizeDetailActivity, languageManager, prize)
            }

            mainText.webViewClient = PrizeDetailWebViewClient(this@MultiPrizeDetailActivity)

            // The rich text loads into its web view only when a URL is present. A null or empty
            // URL hides the view.
            if (prize.richTextUrl != null && prize.richTextUrl != "") {
                mainText.visible()
                mainText.loadUrl(prize.richTextUrl.toString())
            } else {
                mainText.gone()
            }

            expire.text = prize.expirationText
            expire.setLinkTextColor(getColor(R.color.colorPrimary))
            // Linkify makes links, addresses and phone numbers in the expiration text clickable,
            // using the primary colour.
            Linkify.addLinks(expire, Linkify.ALL)
            val termLabel = languageManager.getLocalizedText(
                this@MultiPrizeDetailActivity,
                getString(R.string.json_stamp_common),
                applicationContext.getString(R.string.key_stamp_common_event_term)
            )
            val startDate = FormatUtils.formatDate(tour.openStartDt, "yyyy.MM.dd HH:mm")
            val endDate =
                FormatUtils.formatDate(
                    tour.openEndDt,
                    "yyyy.MM.dd HH:mm"
                )
            // A missing open date is shown as empty text, so the term line still formats with the
            // label and whichever date exists.
            val form = getString(
                R.string.format_event_term,
                termLabel,
                if (startDate.isNullOrEmpty()) "" else startDate,
                if (endDate.isNullOrEmpty()) "" else endDate
            )

            textEventTerm.text = form

            if (prize.expirationText != null && prize.expirationText!!.isNotEmpty()) {
                expireIcon.visible()
                expireTitle.visible()
                expire.visible()
                expireTitle.text = languageManager.getLocalizedText(
                    this@MultiPrizeDetailActivity,
                    getString(R.string.json_prize_detail),
                    getString(R.string.key_expirationdateoftheprize_label),
                )
            } else {
                expireIcon.gone()
                expireTitle.gone()
                expire.gone()
            }

            // The spot list appears only for pass-code and beacon prizes. It is rebuilt on every
            // bind, and removeAllViews prevents rows from piling up across repeated binds.
            if (!prize.isPassCodePrize() && !prize.isBeaconPrize()) {
                placeIcon.gone()
                placeCategoryText.gone()
            } else {
                placeCategoryText.text = languageManager.getLocalizedText(
                    this@MultiPrizeDetailActivity,
                    getString(R.string.json_prize_detail),
                    getString(R.string.key_accept_place_without_arrow)
                )
                placeContainer.removeAllViews()

                // Spots are listed in order of spot name. Each row pairs the name with a map
                // button.
                val spots = tour.prize?.spotData?.sortedWith(compareBy { it.spotName })
                spots?.forEach { spot ->
                    val container = LinearLayout(this@MultiPrizeDetailActivity)
                    container.orientation = LinearLayout.HORIZONTAL
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    placeContainer.addView(container, params)
                    val textSpotName = TextView(this@MultiPrizeDetailActivity)
                    textSpotName.setTextColor(textSpotName.getColorCompat(R.color.stamp_detail_text_color))
                    textSpotName.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        dpToPx(20f)
                    )
                    textSpotName.text = spot.spotName
                    container.addView(
                        textSpotName,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            dpToPx(35f).toInt()
                        ).apply {
                            weight = 1f
                            gravity = Gravity.CENTER_VERTICAL
                            topMargin = dpToPx(10f).toInt()
                        })
                    val textChangeScreen = TextView(this@MultiPrizeDetailActivity)
                    textChangeScreen.background =
                        textChangeScreen.getDrawableCompat(R.drawable.btn_prize_map_on)
                    textChangeScreen.setOnClickListener {
                        try {
                            // A geo URI with a query asks a map app to search for the spot name.
                            // Uri.encode escapes spaces and symbols, and the exception is caught
                            // so a device without a map app ignores the tap.
                            startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(spot.spotName)))
                            )
                        } catch (_: Exception) {
                        }
                    }
                    container.addView(
                        textChangeScreen,
                        LinearLayout.LayoutParams(
                            dpToPx(90f).toInt(),
                            dpToPx(26f).toInt()
                        ).apply {
                            leftMargin = dpToPx(15f).toInt()
                            gravity = Gravity.CENTER_VERTICAL
                            topMargin = dpToPx(10f).toInt()
                        })
                }
            }

            if (tour.prize?.movieId != "") {
                prizeMovieContainer.visible()
                // 16:9 player height based on the screen width
                (prizeMovieContainer.layoutParams as RelativeLayout.LayoutParams).height =
                    ActivityNavigator.roundSize(sizeManager.screenWidth * 0.5625F)
                // Offline, the player stays hidden and a localised message replaces it. Online,
                // the embed page for movieId is loaded with JavaScript enabled.
                if (!isNetworkAvailable()) {
                    prizeMovieContainer.gone()
                    prizeMovieNetworkError.visible()
                    prizeMovieNetworkError.text = languageManager.getLocalizedText(
                        this@MultiPrizeDetailActivity,
                        getString(R.string.json_tour_detail),
                        getString(R.string.key_video_impossible_message),
                    )
                } else {
                    val settings: WebSettings = prizeMovie.settings
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    prizeMovie.webViewClient =
                        AutoTapWebViewClient(tour.detail?.movieAutoPlay?.toInt() ?: 0)
                    prizeMovie.webChromeClient = FullScreenChromeClient(fullscreenContainer)
                    val url = getString(R.string.key_stamp_rally_detail_movie_url) + tour.prize?.movieId
                    prizeMovie.loadUrl(url)
                    prizeMovieNetworkError.gone()
                }
            } else {
                prizeMovieContainer.gone()
            }

            // An ACCEPTABLE status alone is not enough: the tour must also be joined, the
            // multi-prize condition met, and the navigator's acceptance check must pass.
            var isAcquirable: Boolean =
                tour.prize?.status != null && tour.prize?.status == Status.ACCEPTABLE.ordinal && tour.isJoining() && tour.isCompletedForMultiPrize() && ActivityNavigator.canAcceptPrize(
                    this@MultiPrizeDetailActivity,
                    this@MultiPrizeDetailActivity
                )
            val hasAlreadyPrize: Boolean =
                tour.prize!!.isPrizeFree()
                        || tour.prize!!.isPrizePurchased()
            val acquisitionStatus =
                tour.prize?.status ?: Status.REQUIRED_SPOT_IS_STILL.ordinal
            // All three listed states map to opaque white, so the button text colour does not
            // change between them.
            val textColorState = ColorStateList(
                arrayOf(
                    intArrayOf(-16842910),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-16842919),
                ), intArrayOf(
                    Color.argb(255, 255, 255, 255),
                    Color.argb(255, 255, 255, 255),
                    Color.argb(255, 255, 255, 255)
                )
            )

            // Owned prizes read view, accepted or can-accept, in that priority. Unowned prizes
            // read the purchase label plus the tax-inclusive price.
            prizeGetButton.text =
                if (hasAlreadyPrize) {
                    if (tour.prize?.isDigitalPrize() == true) {
                        languageManager.getLocalizedText(
                            this@MultiPrizeDetailActivity,
                            getString(R.string.json_prize_detail),
                            getString(R.string.key_vewprize_button),
                        )
                    } else if (tour.prize?.status == Status.ALREADY_ACCEPT.ordinal) {
                        languageManager.getLocalizedText(
                            this@MultiPrizeDetailActivity,
                            getString(R.string.json_prize_detail),
                            getString(R.string.key_prize_button_accepted),
                        )
                    } else {
                        languageManager.getLocalizedText(
                            this@MultiPrizeDetailActivity,
                            getString(R.string.json_prize_detail),
                            getString(R.string.key_prize_button_can_accept),
                        )
                    }
                } else {
                    languageManager.getLocalizedText(
                        this@MultiPrizeDetailActivity,
                        getString(R.string.json_about_payment),
                        getString(R.string.key_purchase_button),
                    ) + " - " + getPriceText(tour.prize!!)
                }

            // This overrides the result above for any status other than ACCEPTABLE. For example,
            // an already-accepted digital prize stays enabled so it can be viewed again, while
            // every other status disables the button.
            if (acquisitionStatus != Status.ACCEPTABLE.ordinal) {
                if (acquisitionStatus == Status.ALREADY_ACCEPT.ordinal && tour.prize?.isDigitalPrize() == true) {
                    isAcquirable = true
                } else {
                    isAcquirable = false
                }
            }

            prizeGetButton.isEnabled = isAcquirable
            prizeGetButton.background =
                if (hasAlreadyPrize) ContextCompat.getDrawable(
                    prizeGetButton.context, R.drawable.btn_suspend_tour
                ) else ContextCompat.getDrawable(prizeGetButton.context, R.drawable.btn_join_tour_round_5)
            prizeGetButton.setTextColor(
                textColorState
            )
            val isAcquirablePrize = prizeGetButton.isEnabled
            val prizeCode = tour.prize?.passCode
            // The pass-code link gets its label only when a code exists and the button is enabled.
            // Otherwise a zero height collapses it, and the separate visibility rule below shows
            // it only for beacon prizes.
            if (prizeCode != null && !prizeCode.isBlank()
                && isAcquirablePrize
            ) {
                prizeGetLink.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val textLabel = languageManager.getLocalizedText(
                    this@MultiPrizeDetailActivity,
                    appTitle,
                    getString(R.string.key_to_pass_code)
                )
                val spannableText: Spannable =
                    Spannable.Factory.getInstance().newSpannable(textLabel)
                spannableText.setSpan(
                    UnderlineSpan(),
                    0,
                    textLabel.length,
                    spannableText.getSpanFlags(UnderlineSpan())
                )
                prizeGetLink.setText(spannableText, TextView.BufferType.SPANNABLE)
            } else {
                prizeGetLink.layoutParams.height = 0
                prizeGetLink.text = ""
            }
            prizeGetLink.visibility =
                if (tour.prize?.isBeaconPrize() == true) View.VISIBLE else View.GONE
            val prizeAcquisitionMode =
                tour.prize?.acquisitionMode
            // Here the mode is compared with the enum's value, not its ordinal as in
            // onAcquireClicked. For a digital prize, only the sub-caption is shown even though
            // both texts are set.
            if (prizeAcquisitionMode == PrizeAcquisition.DIGITAL.value) {
                prizeCaptionMain.visibility = View.GONE
                prizeCaptionSub.visibility = View.VISIBLE
                prizeCaptionMain.text = languageManager.getLocalizedText(
                    this@MultiPrizeDetailActivity,
                    getString(R.string.json_common),
                    getString(R.string.key_stampacquisition_annotation)
                )
                prizeCaptionSub.text = languageManager.getLocalizedText(
                    this@MultiPrizeDetailActivity,
                    getString(R.string.json_prize_detail),
                    getString(R.string.key_expirationdate_annotation)
                )
            } else if (prizeAcquisitionMode == PrizeAcquisition.PASS_CODE.value) {
                prizeCaptionMain.visibility = View.GONE
                prizeCaptionSub.visibility = View.VISIBLE
                prizeCaptionSub.text = languageManager.getLocalizedText(
                    this@MultiPrizeDetailActivity,
                    getString(R.string.json_prize_detail),
                    getString(R.string.key_caption)
                )
            } else {
                prizeCaptionMain.gone()
                prizeCaptionSub.gone()
            }

            // The join helper's callback here refreshes the photo counter for this tour.
            setupJoinButtons(
                this@MultiPrizeDetailActivity,
                buttonJoinTour, buttonCamera, tour
            ) { updateCameraCount(tour) }

            if (isFirstLoad) {
                isFirstLoad = false

                val bundle = intent.extras
                if (bundle != null && bundle.containsKey("scheme_name")
                    && bundle.getString("scheme_name").equals("prize", false)
                ) {
                    // intent.extras returns a copy, so the cleared scheme_name and tid are written
                    // back with putExtras. Later reads of the intent then no longer see the prize
                    // scheme.
                    bundle.putString("scheme_name", null)
                    bundle.putString("tid", null)
                    intent.putExtras(bundle)
                }
            }
        }
    }
}
