/*
 * Shows the stamp card of one joined tour: a two-page pager, a join/camera button pair, pull to
 * refresh and the sequence that runs when stamps arrive. onCreate wires the receivers, buttons and
 * LiveData observers to numbered TourActivityCallback and TourActionLambda instances, which call
 * back into the companion statics. It also starts the tourStateFlow collector and
 * tourDelayCoroutine on the activity's MainScope, sends kept offline data and loads the tour.
 * Reads go to the server with a network and to the saved tour without one; a good answer draws the
 * card through loadTourPage. onDestroy cancels the scope and the timer.
 */
package com.ixmero.spottour.ui.tour.activity

import android.animation.Animator
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import api.ApiParams
import app.databinding.HomeBinding
import app.adapter2.FragmentStateListAdapter
import app.spot.StampFragment
import app.spot.StoryFragment
import app.dialog.DialogPriority
import app.dialog2.BatteryOptimizationHelper
import app.dialog3.CameraDialog
import app.dialog4.PrizeDialogFragment
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle as observe
import app.logging2.observeEvents
import app.mapper6.MapperRegistry
import app.order.OrderViewModel
import app.receiver.ReceiverRegistrar
import app.tour.callbacks.ActivityBindingProvider
import app.tour.callbacks.TourActionLambda
import app.tour.callbacks.TourActivityCallback
import app.tour.callbacks.TourCollectSuspendLambda
import app.tour.callbacks.TourStartAction
import app.tour.callbacks.TourViewModelProvider
import app.tour.callbacks.loadTourPage
import app.tour.callbacks.animateTourButtons
import app.tour.callbacks.tourDelayCoroutine
import app.tour.join.PermissionConstants
import app.tour.join.TourJoinHelper
import app.tour.state.EventFinishTour
import app.tour.state.EventLoading
import app.tour.state.SharedTourViewModel
import app.tour.state.TourEvent
import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.detail.model.SuspendTourModel
import com.ixmero.presentation.component.detail.model.TourSetStatusModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourPhotoModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.model.TourModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.camera.CameraActivity
import com.ixmero.spottour.ui.home.model.tab.Tab
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isApplicableForPermission
import com.ixmero.spottour.ui.home.model.tour.isCompletedForPrize
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity
import com.ixmero.spottour.ui.tour.receiver.BluetoothReceiver
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import detail.viewmodel.TourDetailViewModel
import dialog.StampDialog
import dialog.queue.DialogManager
import eh.OrderMapper
import ixritra.dialog.StampAcquiredDialog as FirstStampAcquiredDialog
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import app.ui.click.NoticeDialogFragment
import app.ui.click.SuccessNoticeDialog
import app.mapper6.ModelMappers as NotificationMapper
import notification.viewmodel.NotificationViewModel
import offline.OfflineSyncViewModel
import app.ixritra.PrintingPhotoViewModel
import timer.TimerHolder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 参加中のスタンプラリー画面 (the stamp card of a joined tour; intent extra "tour" or "tour_id").
 * Written from its callbacks (app/tour/callbacks/Tour*): they hold the branches, this screen holds
 * the state they read and the statics they call, as the sibling screens do.
 */
class TourActivity : BaseActivity(), CoroutineScope by MainScope() {

    /**
     * This is public and unsynchronized: callbacks reach it through bindingOf or
     * getActivityBinding, and every access must stay on the main thread.
     */
    val binding: HomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBindingProvider(3, this).invoke() as HomeBinding
    }

    /**
     * Each view model comes from TourViewModelProvider by index (2, 1, 4, 6, 9, 0, 7). A cast that
     * does not match what its index returns throws on first access.
     */
    private val tourViewModel by lazy(LazyThreadSafetyMode.NONE) { TourViewModelProvider(this, 2).invoke() as TourViewModel }
    private val notificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TourViewModelProvider(this, 1).invoke() as NotificationViewModel
    }
    private val tourDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TourViewModelProvider(this, 4).invoke() as TourDetailViewModel
    }
    private val printingPhotoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TourViewModelProvider(this, 6).invoke() as PrintingPhotoViewModel
    }
    private val orderViewModel by lazy(LazyThreadSafetyMode.NONE) { TourViewModelProvider(this, 9).invoke() as OrderViewModel }
    private val sharedIxriTraViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TourViewModelProvider(this, 0).invoke() as SharedIxriTraViewModel
    }
    private val offlineSyncViewModel by lazy(LazyThreadSafetyMode.NONE) { TourViewModelProvider(this, 7).invoke() as OfflineSyncViewModel }

    /** Shared with the pages of the card: told when stamps change. */
    val sharedTourViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this activity through ViewModelProvider(this), so the same instance lives as
        // long as the activity's view-model store.
        ViewModelProvider(this)[SharedTourViewModel::class.java]
    }

    private val mapper by lazy { MapperRegistry() }
    /**
     * Wraps the same MapperRegistry instance as mapper.
     */
    private val modelMapper by lazy { TourModelMapper(mapper) }
    private val orderMapper by lazy { OrderMapper() }
    private val notificationMapper by lazy { NotificationMapper() }
    /**
     * These helpers are built by TourActionLambda indexes 0, 2, 3, 8, 9 and 17 on first access,
     * and each cast requires the lambda to return that type.
     */
    private val scaleAnimator by lazy { TourActionLambda(this, 0).invoke() as Animator }
    private val dialogManager by lazy { TourActionLambda(this, 2).invoke() as DialogManager }
    /**
     * Built through createStampReceiver, which needs dialogManager, so touching it also builds the
     * dialog manager.
     */
    private val stampReceiver by lazy { TourActionLambda(this, 3).invoke() as StampReceiver }
    private val ignoreBatteryOptimization by lazy { TourActionLambda(this, 8).invoke() as BatteryOptimizationHelper }
    private val bluetoothReceiver by lazy { TourActionLambda(this, 9).invoke() as BluetoothReceiver }
    private val pagerAdapter by lazy { TourActionLambda(this, 17).invoke() as FragmentStateListAdapter }

    /** Preloads the stamp sounds each second while the stamp animations run (TimerTask2 kind 1). */
    val callDetector by lazy { TourActionLambda(this, 1).invoke() as TimerHolder }

    /** The status bar notifications of the stamps, cleared once the stamp sequence is over. */
    val notificationManager: NotificationManager
        get() = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The screen's state; TourEventCollector (TourCollectSuspendLambda) acts on each one. It starts at rest (a finish
     * without reset): EventLoading, the stamp sequence, starts only when stamps arrive (onSpotListUpdated).
     */
    val tourStateFlow = MutableStateFlow<TourEvent>(EventFinishTour(null))

    /** The tour on the card. */
    lateinit var detail: TourType.Tour

    /** The callbacks' name for [detail]. */
    val tourDetail: TourType.Tour
        get() = detail

    /**
     * Follows detail.stampRallyId. processTourDetail resets it from each mapped tour.
     */
    var tourId: String? = null

    /** The spots whose stamps arrived, in order; the stamp sequence reads the last one. */
    val acquiredSpots = ArrayList<SpotData>()

    /** The prize dialog shown when the card is complete (actions 11, 18, 24, 25). */
    var prizeDialog = PrizeDialogFragment()

    /** The success banner on screen (TourSuccessNoticeCoroutine closes it after five seconds). */
    lateinit var noticeDialog: SuccessNoticeDialog

    /**
     * Set once a tour answer has been mapped in processTourDetail, and never cleared here.
     */
    var isDetailFetched = false
    /**
     * The job showing the detail failure bar; resetState cancels it and drops the reference.
     */
    var detailFailureJob: Job? = null
    /**
     * resetState clears this flag once the screen is back online.
     */
    var suspendDialogBlocked = false
    var refreshCallback: (() -> Unit)? = null
    var updateCallback: (() -> Unit)? = null
    var printingPhoto: PrintingTourPhotoModel? = null
    var isFirstIxriTraRequest = false
    var tourSetStatus: TourSetStatusModel? = null
    /**
     * Counts receive failures for the retry; resetState puts it back to 0.
     */
    var receiveErrorCount = 0
    /**
     * Holds the last loadTour's forceRefresh until showStampUpdateMessage clears it after deciding
     * on the no-connection dialog.
     */
    var forceRefresh = false

    /** False while the last request failed for want of a network (BaseActivity has isOnline()). */
    @get:JvmName("getOnlineState")
    @set:JvmName("setOnlineState")
    var isOnline = true

    /** The photo size of the guide popup's photos (PhotoModel width and height): not known here. */
    val reservedCodeA = 0
    val CAMERA_REQUEST_CODE = 0

    /**
     * Last value passed to updatePhotoCount, shown by the first-photo dialog of the camera button.
     */
    private var photoCount = 0

    /** The suspend state last asked of the server (kept for the offline copy of the request). */
    private var isSuspending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a "tour" extra, a Tour holding only the "tour_id" extra's id is used until the
        // first load replaces it.
        detail = intent.getParcelableExtra("tour") ?: TourType.Tour(stampRallyId = intent.getStringExtra("tour_id"))
        tourId = detail.stampRallyId
        // The dialog queue is reset before the receivers or observers get a chance to show
        // dialogs.
        dialogManager.reset()
        stampReceiver.tour = detail
        // The stamp page is added first and the story page second, so they are pages 0 and 1, the
        // indices onTabSelected sets from a tab's id.
        binding.viewPager.adapter = pagerAdapter.apply { fragments.add(StampFragment()); fragments.add(StoryFragment()) }

        binding.actionButton.setOnClickListener { TourActionLambda(this, 16).invoke() }
        binding.buttonCamera.setOnClickListener { TourActionLambda(this, 15).invoke() }
        // Pull to refresh goes to onUpdateTourRetry, which forces a full read with the progress
        // view.
        binding.swipeRefresh.setOnRefreshListener { onUpdateTourRetry(this) }

        // Each stream goes to its own numbered TourActivityCallback. The number picks the handler,
        // so both sides must change together.
        observe(this, tourViewModel.tourLive, this) { TourActivityCallback(this, 12).invoke(it) }
        observe(this, tourViewModel.updateTourLive, this) { TourActivityCallback(this, 15).invoke(it) }
        observe(this, tourViewModel.loading, this) { TourActivityCallback(this, 18).invoke(it) }
        observe(this, tourDetailViewModel.joinTourLive, this) { TourActivityCallback(this, 13).invoke(it) }
        observe(this, tourDetailViewModel.suspendTourLive, this) { TourActivityCallback(this, 14).invoke(it) }
        observe(this, tourDetailViewModel.getTourSetStatusLive, this) { TourActivityCallback(this, 8).invoke(it) }
        observe(this, tourDetailViewModel.getMultiPrizeLive, this) { TourActivityCallback(this, 9).invoke(it) }
        observe(this, notificationViewModel.notificationLive, this) { TourActivityCallback(this, 10).invoke(it) }
        observe(this, orderViewModel.getOrderLive, this) { TourActivityCallback(this, 11).invoke(it) }
        // The printing photo answer arrives wrapped, and only its value is passed on.
        observe(this, printingPhotoViewModel.getPrintingPhotoLive, this) { box -> TourActivityCallback(this, 6).invoke(box.value) }
        // The photo book queue is observed with observeEvents, unlike the other streams.
        observeEvents(sharedIxriTraViewModel.ixriTraQueueLive, this) { TourActivityCallback(this, 20).invoke(it) }
        observe(this, offlineSyncViewModel.offlineLive, this) { TourActivityCallback(this, 17).invoke(it) }

        receiverRegistrars.add(ReceiverRegistrar(this, stampReceiver))
        receiverRegistrars.add(ReceiverRegistrar(this, bluetoothReceiver))

        // The collector lives on the activity's MainScope until onDestroy cancels it.
        launch { TourCollectSuspendLambda(this@TourActivity).invokeSuspend() }
        launch { tourDelayCoroutine() }
        // What was kept while offline (joins, suspends, stamps) goes out; its answer reloads the card (onOfflineSynced).
        offlineSyncViewModel.sendOfflineData(tourId.toString(), ApiParams.createParams().apply { put("stamprally_user_id", ApiParams.getUserId()) }, null)
        // The first load does not force a refresh, so an offline start never shows the
        // no-connection dialog.
        loadTour(tourId, false, true)
    }

    override fun onResume() {
        super.onResume()
        // Every resume turns the location service on or off to match the tour's joined state.
        onStartStampScan(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer task is cancelled with interruption. cancel() then ends the whole MainScope:
        // the state collector, the delay coroutine and any loadTourPage or banner still running.
        callDetector.future?.cancel(true)
        cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200: the tour was bought; any other code may be the battery optimization request.
        if (requestCode == 200) {
            // Only a successful purchase forces a full reload with the progress view.
            if (resultCode == RESULT_OK) loadTour(tourId, true, true)
        } else {
            // Every other code goes to the battery helper, including 260 from the camera.
            ignoreBatteryOptimization.handleResult(requestCode, resultCode)
        }
    }

    /** Reads the tour from the server, or the saved one when there is no network. */
    fun loadTour(tourId: String?, forceRefresh: Boolean, showLoading: Boolean) {
        // Kept for showStampUpdateMessage, where offline plus forceRefresh shows the no-connection
        // dialog.
        this.forceRefresh = forceRefresh
        val map = ApiParams.createParams()
        map["stamprally_id"] = tourId.toString()
        // With a network, type "1" and the user id are sent and the view model is asked for the
        // server tour. Without one, the saved tour is read and isOnline drops to false.
        if (isNetworkAvailable()) {
            isOnline = true
            map["type"] = "1"
            map["stamprally_user_id"] = ApiParams.getUserId()
            if (showLoading) binding.progressLoading.visibility = View.VISIBLE
            tourViewModel.getTour(map, true, showLoading, true)
        } else {
            isOnline = false
            tourViewModel.getLocalTour(map, null, true)
        }
    }

    /** The tour read from the response becomes the card's tour. */
    fun processTourDetail(response: BaseTourModel?, callback: Any?, next: TourActionLambda) {
        // A response without a tour changes nothing, and the callback and next step are skipped as
        // well.
        val tour = mapper.toTours(response?.data ?: emptyList()).firstOrNull() ?: return
        detail = tour
        tourId = tour.stampRallyId
        isDetailFetched = true
        stampReceiver.tour = tour
        // The photo book is made from the visit windows' photos as the preview makes it, then its pages are read for the
        // guide (TourActivityCallback 20; without the GPS switch or permissions the kept pages, TourActionLambda 6).
        if (appSharedPreferences.getBoolean("in_use") && tour.isApplicableForPermission() &&
            permissionUtil.hasPermissions(PermissionConstants.REQUIRED_PERMISSIONS)) {
            val params = ApiParams.createParams().apply { put("stamprally_id", tourId.toString()); put("stamprally_user_id", ApiParams.getUserId()) }
            // The read parameters get type "2", while the second parameter set goes without it.
            // The near label comes localized from the ixritra section.
            sharedIxriTraViewModel.queueIxriTraProcess(params + ("type" to "2"), params, tour.title.toString(),
                getLocalizedString(R.string.json_ixritra, R.string.key_label_near))
        } else TourActionLambda(this, 6).invoke()
        // While joined, the camera works unless the tour is suspended.
        TourJoinHelper.bindJoinButton(this, binding.buttonJoinTour, binding.buttonCamera, tour) {
            // Each time the join button is bound, the camera is enabled only for a tour that is
            // not suspended.
            binding.buttonCamera.isEnabled = !tour.isSuspending()
        }
        (callback as? Function0<*>)?.invoke()
        // Stamps that arrived while the tour loaded are shown now.
        if (acquiredSpots.isNotEmpty()) next.invoke()
    }

    /** After a reload: the stamps are redrawn; offline, the user is told the card may be old. */
    fun showStampUpdateMessage(isOnline: Boolean, forceRefresh: Boolean) {
        // Both loading indicators stop whatever the outcome.
        binding.progressLoading.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        // For example, an offline pull to refresh (isOnline false, forceRefresh true) shows the
        // dialog, while an offline first load (forceRefresh false) does not.
        if (!isOnline && forceRefresh) showNoConnectionDialog()
        this.forceRefresh = false
    }

    /** The banner at the top of the card (the detail failure bar); it closes after five seconds. */
    suspend fun showMessageBar(title: String, message: String) {
        val bar = NoticeDialogFragment()
        bar.headerText = title
        bar.bodyText = message
        bar.show(supportFragmentManager, "NoticeDialogFragment")
        // The wait suspends on the MainScope, so cancelling the scope in onDestroy ends it before
        // the dismiss.
        delay(5000L)
        try {
            // dismissAllowingStateLoss avoids the state-loss check after onSaveInstanceState, and
            // any other exception from the dismiss is ignored.
            bar.dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    /** The stamp animation; [next] runs once it closes (skipping stops the vibration, action 21). */
    fun showStampDialog(next: () -> Any) {
        val dialog = StampDialog()
        dialog.setSkipListener { TourActionLambda(this, 21).invoke() }
        // next runs on every dismissal, whether the animation was skipped or played through.
        dialog.setOnDismissListener { next() }
        // The dialog is queued through dialogManager at DialogPriority.HIGH, as the prize dialog
        // is, and is not shown directly.
        dialogManager.show(dialog, "StampDialog", DialogPriority.HIGH)
    }

    /** The first-stamp dialog; its buttons go on through TourStartAction (camera, or on). */
    fun showFirstStampDialog(firstStart: Boolean, next: TourActionLambda) {
        val dialog = FirstStampAcquiredDialog()
        // The photo count key is number_of_spot_photo followed by the tour id, for example
        // number_of_spot_photo42.
        dialog.setNumberOfPhoto(appSharedPreferences.getInt("number_of_spot_photo$tourId"))
        // Positive is TourStartAction variant 0. Negative and cancel both use variant 1, so
        // backing out acts like the negative button.
        dialog.setPositiveClickListener { TourStartAction(firstStart, this, next, 0).invoke() }
        dialog.setNegativeClickListener { TourStartAction(firstStart, this, next, 1).invoke() }
        dialog.setOnCancelListener { TourStartAction(firstStart, this, next, 1).invoke() }
        dialog.show(supportFragmentManager, "FirstStampAcquiredDialog")
    }

    /** The camera dialog (skipped once the user ticked it off); [next] runs after it. */
    fun showCameraDialog(next: Function0<*>) {
        // A set preference means the user ticked the dialog off, so next runs at once.
        if (appSharedPreferences.getBoolean("key_dialog_camera_code")) {
            next.invoke()
            return
        }
        val dialog = CameraDialog()
        // The checkbox state goes to TourActivityCallback kind 25.
        dialog.setOnPositiveClickListener { checked -> TourActivityCallback(this, 25).invoke(checked) }
        // next runs on dismissal, whichever button closed the dialog.
        dialog.setOnDismissListener { next.invoke() }
        dialog.show(supportFragmentManager, "CameraDialog")
    }

    /** The prize dialog when the card is complete; [next] runs when it closes or is not due. */
    fun showPrizeDialog(next: () -> Any) {
        // An incomplete card never shows the dialog, but the sequence still goes on through next.
        if (!detail.isCompletedForPrize()) {
            next()
            return
        }
        val dialog = PrizeDialogFragment()
        dialog.arguments = Bundle().apply {
            putInt("raw_animation", R.raw.prize_accept_animation)
            putString("label_1", detail.prize?.title)
            putString("button_positive_text", getLocalizedString(R.string.json_common, R.string.common_dialog_ok))
            putString("button_negative_text", getLocalizedString(R.string.json_common, R.string.common_dialog_cancel))
        }
        // Positive runs action 11. Negative runs action 18 and then dismisses the dialog itself.
        dialog.positiveCallback = { TourActionLambda(this, 11).invoke() }
        dialog.negativeCallback = {
            TourActionLambda(this, 18).invoke()
            dialog.dismiss()
        }
        // Closing the dialog in any way continues the sequence through next.
        dialog.dismissCallback = { next() }
        // Kept in prizeDialog so the actions can reach the dialog on screen.
        prizeDialog = dialog
        dialogManager.show(dialog, "PrizeDialog", DialogPriority.HIGH)
    }

    /** The stamp sequence is over: the receiver may show the next stamps. */
    fun clearStampReceiverFlag() {
        // The receiver's flag is cleared before clearServiceState runs.
        stampReceiver.isWifiChecking = false
        clearServiceState()
    }

    /** The camera button's count of photos taken (of 22). */
    fun updatePhotoCount(count: Int) {
        // Stored so the first-photo dialog of the camera button can show the same count.
        photoCount = count
        val button = binding.buttonCamera
        for (i in 0 until button.childCount) {
            when (val child = button.getChildAt(i)) {
                is TextView -> {
                    // For example, 5 shows "5/22" with the normal icon. At 22 or more the counter
                    // text is hidden and the icon changes to camera_btn_comp.
                    child.visibility = if (count >= 22) View.GONE else View.VISIBLE
                    child.text = "$count/22"
                }
                is ImageView -> child.setImageResource(if (count >= 22) R.drawable.camera_btn_comp else R.drawable.ic_camera_btn)
            }
        }
    }

    /** The photo book icon, shown from three photos on (APPROXIMATE slot: iconImage). */
    fun updateIxriTraIcon(count: Int) {
        // For example, 3 photos on a tour with a photo book show the icon, while 2 photos or a
        // null ixriTra hide it.
        binding.iconImage.visibility = if (count >= 3 && detail.ixriTra != null) View.VISIBLE else View.GONE
    }

    /** A set tour told by the server: its notification is opened (onNotificationLoaded). */
    fun checkTourSetStatus() {
        // Nothing happens until a set status has arrived.
        val status = tourSetStatus ?: return
        // Only a true status with a non-blank info_id asks for the user's notifications.
        if (status.status == true && !status.info_id.isNullOrBlank()) {
            val map = ApiParams.createParams()
            map["stamprally_user_id"] = ApiParams.getUserId()
            notificationViewModel.getNotifications(map, true)
        }
    }

    /** Suspends the tour ("is_suspending" 1). */
    fun suspendTourRequest(stampRallyId: String) {
        // Stored before the request so onSuspendTourResult records the suspension locally, and
        // offline on failure.
        isSuspending = true
        val map = ApiParams.createParams()
        map["stamprally_id"] = stampRallyId
        map["is_suspending"] = "1"
        map["stamprally_user_id"] = ApiParams.getUserId()
        tourDetailViewModel.suspendTour(map)
    }

    /** Back online: counters and flags start over. */
    fun resetState() {
        // Clears the error counter and dialog block, and cancels the failure bar's job so it does
        // not run on.
        receiveErrorCount = 0
        suspendDialogBlocked = false
        detailFailureJob?.cancel()
        detailFailureJob = null
    }

    /** The view the receive-error retry shows its loading state on. */
    fun getLoadingTarget(): View = binding.progressLoading

    private fun joinTour() {
        val map = ApiParams.createParams()
        map["stamprally_id"] = tourId.toString()
        map["campaign_cd"] = ""
        map["access_dt"] = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time.time)
        map["is_offline"] = if (isNetworkAvailable()) "0" else "1"
        map["stamprally_user_id"] = ApiParams.getUserId()
        tourDetailViewModel.joinTour(map)
    }

    private fun openCamera() {
        // Request 260 is not 200, so its result goes to the battery helper in onActivityResult.
        showCameraDialog { startActivityForResult(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), 260) }
    }

    /** The screens' TourModel mapping under the name the callbacks call. */
    class TourModelMapper(private val registry: MapperRegistry) {
        /**
         * Only forwards to registry.toTourModel.
         */
        fun toModel(tour: TourType.Tour?): TourModel = registry.toTourModel(tour)
    }

    companion object {
        const val DEFAULT_ZERO = 0

        @JvmStatic
        fun bindingOf(activity: TourActivity): HomeBinding = activity.binding

        @JvmStatic
        fun getActivityBinding(activity: TourActivity): HomeBinding = activity.binding

        @JvmStatic
        fun tourViewModelOf(activity: TourActivity): TourViewModel = activity.tourViewModel

        @JvmStatic
        fun getTourViewModel(activity: TourActivity): TourViewModel = activity.tourViewModel

        @JvmStatic
        fun sharedTourViewModelOf(activity: TourActivity): SharedTourViewModel = activity.sharedTourViewModel

        @JvmStatic
        fun mapperOf(activity: TourActivity): TourModelMapper = activity.modelMapper

        /**
         * The screen's stamp receiver: stamps in range move the camera, stamps got start the sequence, and received
         * spots with a TAGCast spot have the Bluetooth checked (TourActivityCallback 2).
         */
        @JvmStatic
        fun createStampReceiver(activity: TourActivity): StampReceiver {
            // The receiver shares the screen's dialogManager. Its three callbacks go to
            // TourActivityCallback kinds 0, 1 and 2.
            val receiver = StampReceiver(activity, activity.dialogManager, activity.appSharedPreferences)
            receiver.setCallbacks(
                spotsMatched = { spots -> TourActivityCallback(activity, 0).invoke(spots) },
                stampsCollected = { spots -> TourActivityCallback(activity, 1).invoke(spots) },
                lanraDor = { present -> TourActivityCallback(activity, 2).invoke(present) },
            )
            return receiver
        }

        @JvmStatic
        fun createBluetoothReceiver(activity: TourActivity): BluetoothReceiver =
            BluetoothReceiver(activity, activity.dialogManager)

        /** A joined tour starts the stamp service. */
        @JvmStatic
        fun onStartStampScan(activity: TourActivity) {
            // The isInitialized check keeps a call made before detail is set from throwing. A
            // joined tour starts the service and any other tour stops it.
            if (activity::detail.isInitialized) activity.updateLocationService(activity.detail.isJoining())
        }

        @JvmStatic
        fun stopStampReceiving(activity: TourActivity) {
            // The receiver's flag is cleared first, then the location service is stopped.
            activity.clearStampReceiverFlag()
            activity.updateLocationService(false)
        }

        /** The photos of the tour's photo book (answer: TourActivityCallback 6). */
        @JvmStatic
        fun loadAllPhotos(activity: TourActivity) {
            // A null tourId is sent as its toString text.
            activity.printingPhotoViewModel.getPrintingPhoto(activity.tourId.toString())
        }

        @JvmStatic
        fun showTourContent(activity: TourActivity) {
            // Hides both loading indicators and shows the pager, whether the read succeeded or
            // not.
            activity.binding.progressLoading.visibility = View.GONE
            activity.binding.swipeRefresh.isRefreshing = false
            activity.binding.viewPager.visibility = View.VISIBLE
        }

        /** The camera button: the AR frame when one is ready, else the first-photo dialog or the camera. */
        @JvmStatic
        fun onCameraButtonClick(activity: TourActivity) {
            // The tag carries the frame's file name, while false (failed read) and blank
            // (suspended) mean no frame. The file must also exist under cacheDir/stamp_image/.
            val frame = activity.binding.buttonCamera.tag?.toString()
            if (!frame.isNullOrBlank() && frame != "false" &&
                File(activity.cacheDir.absolutePath + "/stamp_image/" + frame).exists()
            ) {
                val intent = Intent(activity, CameraActivity::class.java)
                intent.putExtra("ar_photo_frame", frame)
                intent.putExtra("ar_photo_frame_cp", activity.copyRight)
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
                return
            }
            val prefs = activity.appSharedPreferences
            // The flag defaults to true and is cleared before the dialog shows, so only the first
            // click ever sees the dialog. Later clicks open the camera through openCamera.
            if (prefs.getBoolean("key_first_click_camera_button_code", true)) {
                prefs.putBoolean("key_first_click_camera_button_code", false)
                val dialog = FirstStampAcquiredDialog()
                // Unlike the prize screen, this shows the count last set by updatePhotoCount and
                // not a stored preference.
                dialog.setNumberOfPhoto(activity.photoCount)
                dialog.setPositiveClickListener { activity.openCamera() }
                dialog.show(activity.supportFragmentManager, "FirstStampAcquiredDialog")
                return
            }
            activity.openCamera()
        }

        /** Resumes a suspended tour, or asks before suspending it. */
        @JvmStatic
        fun onSuspendToggle(activity: TourActivity, resume: Boolean) {
            if (resume) {
                // Stored false before the request so onSuspendTourResult marks the tour as
                // resumed.
                activity.isSuspending = false
                val map = ApiParams.createParams()
                map["stamprally_id"] = activity.detail.stampRallyId.toString()
                map["is_suspending"] = "0"
                map["stamprally_user_id"] = ApiParams.getUserId()
                activity.tourDetailViewModel.suspendTour(map)
                return
            }
            // Suspending is confirmed first, and the dialog's answer goes to TourActivityCallback
            // kind 23.
            TourJoinHelper.showSuspendDialog(activity) { dialog -> TourActivityCallback(activity, 23).invoke(dialog) }
        }

        @JvmStatic
        fun onSuspendDialogConfirmed(activity: TourActivity, dialog: DialogInterface) {
            // The camera tag is blanked, so the camera button stops opening an AR frame.
            activity.suspendTourRequest(activity.detail.stampRallyId.toString())
            activity.binding.buttonCamera.tag = ""
            dialog.dismiss()
        }

        @JvmStatic
        fun requestIgnoreBatteryOptimization(activity: TourActivity) = activity.ignoreBatteryOptimization.request()

        /** The user declined: the battery optimization question is not asked again. */
        @JvmStatic
        fun disableBatteryOptimizationCheck(activity: TourActivity) {
            // The flag is stored so the battery question is not asked again.
            activity.appSharedPreferences.putBoolean("key_ignore_battery_optimization_checked", true)
        }

        @JvmStatic
        fun onJoinTourConfirmed(activity: TourActivity) = activity.joinTour()

        /** Stamps in range: the camera button pulses while the tour is joined. */
        @JvmStatic
        fun updateCameraFrame(activity: TourActivity, spots: List<*>) {
            val button = activity.binding.buttonCamera
            // The pulse runs only while spots are in range and the tour is joined. An animation
            // already started is not restarted, so repeated scans keep one pulse going.
            if (spots.isNotEmpty() && activity.detail.isJoining()) {
                if (!activity.scaleAnimator.isStarted) {
                    activity.scaleAnimator.setTarget(button)
                    activity.scaleAnimator.interpolator = DecelerateInterpolator()
                    activity.scaleAnimator.start()
                }
            } else {
                // Otherwise the pulse stops and the scale is put back to 1, so a cancel mid-pulse
                // leaves no enlarged button.
                activity.scaleAnimator.cancel()
                button.scaleX = 1f
                button.scaleY = 1f
            }
        }

        /** Stamps got: kept in order and the stamp sequence starts (loading event). */
        @JvmStatic
        fun onSpotListUpdated(activity: TourActivity, spots: List<*>) {
            // Only SpotData entries are kept, appended after those already waiting.
            activity.acquiredSpots.addAll(spots.filterIsInstance<SpotData>())
            // StateFlow drops a value equal to the current one. Setting EventLoading while the
            // state is already EventLoading starts nothing new, and the new spots just wait in
            // acquiredSpots.
            activity.tourStateFlow.value = EventLoading
        }

        @JvmStatic
        fun onTabSelected(activity: TourActivity, tab: Tab) {
            // A tab without an id shows page 0, the stamp page.
            activity.binding.viewPager.currentItem = tab.id ?: 0
        }

        /** Stamps sent: the card is reloaded from the server. */
        @JvmStatic
        fun onStampListLoaded(activity: TourActivity, result: ApiError) {
            // Only a successful send reloads, without the progress view.
            if (result is DefaultApiError) activity.loadTour(activity.tourId, true, false)
        }

        @JvmStatic
        fun onPrintingPhotoLoaded(activity: TourActivity, result: ApiError) {
            // A failed answer keeps the photos already held.
            if (result is DefaultApiError) activity.printingPhoto = result.body as PrintingTourPhotoModel?
        }

        /** The prizes of a multi-prize tour: their screen opens. */
        @JvmStatic
        fun onMultiPrizeLoaded(activity: TourActivity, result: ApiError) {
            // The screen opens only for a successful answer with a body, and it gets the tour id,
            // not the prizes.
            if (result is DefaultApiError && result.body != null) {
                val intent = Intent(activity, MultiPrizeActivity::class.java)
                intent.putExtra("tour_id", activity.tourId)
                activity.startActivity(intent)
            }
        }

        /** The notification of a set tour (tourSetStatus.info_id) is opened. */
        @JvmStatic
        fun onNotificationLoaded(activity: TourActivity, result: ApiError) {
            // A notification opens only for a successful answer, a set info_id and an item whose
            // informationId matches it.
            if (result !is DefaultApiError) return
            val infoId = activity.tourSetStatus?.info_id ?: return
            val list = (result.body as? com.ixmero.presentation.component.notification.model.BaseNotificationModel)?.data
            val item = list?.firstOrNull { it.informationId == infoId } ?: return
            val intent = Intent(activity, NotificationDetailActivity::class.java)
            intent.putExtra("notification", activity.notificationMapper.toNotification(item))
            activity.startActivity(intent)
            // The set status is cleared only after the notification opened, so a miss leaves it as
            // it was.
            activity.tourDetailViewModel.clearTourSetStatus()
        }

        /** An open order of the tour: its summary opens. */
        @JvmStatic
        fun openPaymentSummary(activity: TourActivity, result: ApiError) {
            // Only a successful, non-empty list opens the summary. The first order is used, and
            // request 200 reloads on RESULT_OK.
            if (result !is DefaultApiError) return
            val orders = result.body as List<*>?
            if (orders.isNullOrEmpty()) return
            val intent = Intent(activity, PaymentSummaryActivity::class.java)
            intent.putExtra("order", activity.orderMapper.toOrder(orders.first()))
            intent.putExtra("method", activity.intent.getStringExtra("method"))
            activity.startActivityForResult(intent, 200)
        }

        /** The tour read: the card is drawn (loadTourPage), or the failure bar shows (action 13). */
        @JvmStatic
        fun onTourLoaded(activity: TourActivity, result: ApiError) {
            // A success with a body draws the card in a coroutine. A failure sets the camera tag
            // to false and runs action 13, the failure bar.
            if (result is DefaultApiError && result.body != null) {
                activity.launch { loadTourPage(activity, result) }
            } else {
                activity.binding.buttonCamera.tag = false
                TourActionLambda(activity, 13).invoke()
            }
            // This runs at once in both cases, before loadTourPage finishes.
            showTourContent(activity)
        }

        @JvmStatic
        fun onJoinTourResult(activity: TourActivity, result: ApiError) {
            // A failed join is stored offline with the current time in milliseconds, and the rest
            // runs as if it had succeeded.
            if (result !is DefaultApiError) {
                activity.tourDetailViewModel.joinTourOffline(
                    JoinTourModel(activity.tourId.toString(), "", Calendar.getInstance().time.time.toString(), true)
                )
            }
            ApiParams.hasJoinedTour = true
            // The tour is marked joined before it is saved, and the location service then starts
            // for it.
            activity.detail.isJoining = "1"
            activity.tourViewModel.updateJoinTour(activity.modelMapper.toModel(activity.detail))
            activity.updateLocationService(true)
            // The join button slides away and the camera button comes up.
            activity.launch { animateTourButtons(activity) }
            activity.ignoreBatteryOptimization.request()
        }

        @JvmStatic
        fun onSuspendTourResult(activity: TourActivity, result: ApiError) {
            // The value is read once so the offline copy and the local flag record the same state.
            val suspending = activity.isSuspending
            if (result !is DefaultApiError) {
                activity.tourDetailViewModel.suspendTourOffline(SuspendTourModel(activity.tourId.toString(), suspending))
            }
            activity.detail.isSuspending = if (suspending) "1" else "0"
            activity.tourViewModel.updateSuspendTour(activity.modelMapper.toModel(activity.detail))
        }

        @JvmStatic
        fun onOfflineSynced(activity: TourActivity, result: ApiError) {
            // Only a successful sync reloads, without the progress view.
            if (result is DefaultApiError) activity.loadTour(activity.tourId, true, false)
        }

        @JvmStatic
        fun onRefreshLoading(activity: TourActivity, loading: Boolean?) {
            // A null value counts as not loading.
            activity.binding.progressLoading.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        /** The photo book's cache is written: its photos are read again. */
        @JvmStatic
        fun onCacheGenerated(activity: TourActivity, path: String?) {
            // A null or blank path means no cache was written, so the photos are not read again.
            if (!path.isNullOrBlank()) loadAllPhotos(activity)
        }

        /** The pages were told of new stamps: the card is reloaded. */
        @JvmStatic
        fun refreshOnSharedUpdate(activity: TourActivity) {
            // The pages hear of the new stamps before the card reloads, without forcing or a
            // spinner.
            activity.sharedTourViewModel.updateStamp()
            activity.loadTour(activity.tourId, false, false)
        }

        /** The header above the card hides a while after the screen opens (APPROXIMATE slot: contentRelative). */
        @JvmStatic
        fun hideHeader(activity: TourActivity) {
            // The header is hidden by a visibility change, and nothing here shows it again.
            activity.binding.contentRelative.visibility = View.GONE
        }

        /** Pull to refresh. */
        @JvmStatic
        fun onUpdateTourRetry(activity: TourActivity) {
            // The swipe indicator stops at once, and the progress view shows the reload instead.
            // forceRefresh lets an offline refresh show the no-connection dialog.
            activity.binding.swipeRefresh.isRefreshing = false
            activity.loadTour(activity.tourId, true, true)
        }
    }
}
