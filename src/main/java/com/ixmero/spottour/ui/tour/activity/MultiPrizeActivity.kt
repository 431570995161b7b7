/*
 * Shows one tour's multi-prize detail screen and drives joining, suspending, the stamp-image
 * download and the camera button for that tour. On every resume it asks TourViewModel for the
 * tour. onTourResult stores it, starts the location service to match the joined state, and
 * requests the prize list and the stamp-image archive. onMultiPrizeResult fills the adapter and
 * the header, and only then reveals the layout. Join and suspend requests report back through
 * LiveData observers, which fall back to offline records when a request fails. StampReceiver
 * pushes nearby spots into onSpotsUpdated, which uses them to animate the camera button and to
 * choose an AR photo frame. The fields tour, joining, suspending and forceRefresh, and the tags on
 * the camera views, carry state between these callbacks.
 */
package com.ixmero.spottour.ui.tour.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle
import locale.AppLocale
import app.dialog2.BatteryOptimizationHelper
import app.dialog3.CameraDialog
import com.ixmero.presentation.component.detail.model.BaseMultiPrizeModel
import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.detail.model.SuspendTourModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.model.TourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.camera.CameraActivity
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.getAcquisitionCount
import com.ixmero.spottour.ui.home.model.tour.hasPrize
import com.ixmero.spottour.ui.home.model.tour.isAR
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAccepted
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.joining
import com.ixmero.spottour.ui.home.model.tour.suspending
import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import app.databinding.MainScreenBinding
import util.CursorUtil.formatDate
import detailmapper.SpotDataMapper
import dialog2.DialogContract
import app.dialog.DialogPriority
import dialog.queue.DialogManager
import app.tour.join.TourJoinHelper.bindJoinButton
import app.tour.join.TourJoinHelper.showSuspendDialog
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.navigateForResult
import app.order.OrderViewModel
import eh.OrderMapper
import app.adapter2.PrizeAdapter
import app.tour.callbacks.MultiPrizeActionHandler
import app.receiver.ReceiverRegistrar
import ixritra.dialog.StampAcquiredDialog as FirstStampAcquiredDialog
import detail.viewmodel.TourDetailViewModel
import app.mapper6.MapperRegistry
import uiext.buildAlertDialog
import extensions.setOnSafeClickListener
import listeners.hide
import viewext.loadDrawable
import viewext.loadImage
import listeners.show
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * One activity instance holds the current tour and its request flags; every LiveData result
 * handler reads and mutates that shared state on the main thread.
 */
class MultiPrizeActivity : BaseActivity() {

    companion object {
        /**
         * Starting value of scrollY, so the first scroll event is compared against the top of the
         * scroll view.
         */
        const val INITIAL_SCROLL_Y = 0

        // The screen's members in the static form its decompiled callbacks call them by.
        @JvmStatic
        fun createStampReceiver(activity: MultiPrizeActivity): StampReceiver = activity.stampReceiver

        /**
         * Each of these forwards to the private instance handler of the same meaning, so a caller
         * holding only the activity can feed it results.
         */
        @JvmStatic
        fun onTourResult(activity: MultiPrizeActivity, apiError: ApiError) = activity.onTourResult(apiError)

        @JvmStatic
        fun onMultiPrizeResult(activity: MultiPrizeActivity, apiError: ApiError) = activity.onMultiPrizeResult(apiError)

        @JvmStatic
        fun onJoinTourResult(activity: MultiPrizeActivity, apiError: ApiError) = activity.onJoinTourResult(apiError)

        @JvmStatic
        fun onSuspendTourResult(activity: MultiPrizeActivity, apiError: ApiError) = activity.onSuspendTourResult(apiError)

        @JvmStatic
        fun onOrderResult(activity: MultiPrizeActivity, apiError: ApiError) = activity.onOrderResult(apiError)

        /** MultiPrizeActionHandler 1: the stamp image download's result (spotImageLive). */
        @JvmStatic
        fun onPaymentResult(activity: MultiPrizeActivity, apiError: ApiError) = activity.onSpotImageResult(apiError)

        /** The battery-optimisation exemption was granted: the location service follows the joined state. */
        @JvmStatic
        fun onBatteryOptimizationDone(activity: MultiPrizeActivity) = activity.updateLocationService(true)

        /**
         * Runs onSuspendConfirmed, which sends the suspend request with suspending set to true and
         * dismisses the dialog.
         */
        @JvmStatic
        fun onSuspendDialogConfirmed(activity: MultiPrizeActivity, dialog: DialogInterface) = activity.onSuspendConfirmed(dialog)

        @JvmStatic
        fun setProgressVisible(activity: MultiPrizeActivity, visible: Boolean) = activity.onLoading(visible)

        /** The spots in range (the camera button's frame animation follows them). */
        @JvmStatic
        fun updateCameraFrame(activity: MultiPrizeActivity, spots: List<*>?) =
            activity.onSpotsUpdated(spots.orEmpty().filterIsInstance<SpotData>())
    }

    /**
     * Inflated on first access; with LazyThreadSafetyMode.NONE it must only be touched from the
     * main thread, which setContentView in onCreate does first.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { MainScreenBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) scopes each view model to this activity, so LiveData observers
     * registered in onCreate keep receiving results across configuration changes.
     */
    private val tourViewModel: TourViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TourViewModel::class.java]
    }
    private val tourDetailViewModel: TourDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TourDetailViewModel::class.java]
    }
    private val orderViewModel: OrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }

    /**
     * Last seen scroll offset; updateButtonVisibility compares the new offset against it to tell
     * the scroll direction, then overwrites it.
     */
    private var scrollY = INITIAL_SCROLL_Y
    /**
     * Taken from the "tour_id" extra; a missing extra becomes the text "null" through toString().
     */
    var tourId = ""
    private var prizeDetailTitle: String = ""
    /**
     * Copy of the tour's joining state from the last onTourResult; it gates the camera pulse and
     * the AR frame choice in onSpotsUpdated.
     */
    private var joining = false
    /**
     * Set just before a suspend or resume request and read back by onSuspendTourResult, both for
     * the offline fallback and for the tour's "1"/"0" suspending value.
     */
    private var suspending = false
    /**
     * Replaced by handleResponse, onTourResult and the 200 activity result; the join and suspend
     * results mutate it in place.
     */
    var tour: TourType.Tour? = null
    /**
     * One-shot guard so bindPrize clears deep-link extras only on the first bind that has a prize.
     */
    private var schemePending = true
    /**
     * Initially true, so the first prize fetch after creation is a refresh; fetchMultiPrize resets
     * it to false, and later resumes pass false.
     */
    private var forceRefresh = true
    private val prizeAdapter by lazy { PrizeAdapter(languageManager, MultiPrizeActionHandler(this, 3)) }
    val notificationManager by lazy { DialogManager(this) }
    private val mapper by lazy { MapperRegistry() }
    private val tourDetailMapper by lazy { SpotDataMapper() }
    private val orderMapper by lazy { OrderMapper() }
    /**
     * Receives the current tour from handleResponse and onTourResult; its registration is handed
     * to ReceiverRegistrar in onCreate.
     */
    private val stampReceiver by lazy {
        StampReceiver(
            this,
            notificationManager,
            appSharedPreferences
        )
    }

    /**
     * Pulses the camera overlay between normal size and 1.2x, with 310 ms per leg, reversing
     * forever until onSpotsUpdated ends it.
     */
    private val scale: Animator by lazy {
        ObjectAnimator.ofPropertyValuesHolder(binding.imageCameraAnimation,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", 1.2f)).apply {
            duration = 310
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }

    private val ignoreBatteryOptimization by lazy { BatteryOptimizationHelper(this) }

    /**
     * The tour from the response (the loaders' TourDetailResponse); its stamp images are fetched,
     * then [onDone] runs ([onError] with the failure message).
     */
    fun handleResponse(response: Any?, onDone: () -> Any?, onError: (String?) -> Any?) {
        // A null response maps to an empty list, so no tour is found and the previously held tour
        // is kept.
        val loaded = mapper.toTours((response as BaseTourModel?)?.data ?: emptyList()).firstOrNull()
        if (loaded != null) {
            tour = loaded
            stampReceiver.tour = loaded
        }
        // Uses the held tour, which may be the earlier one when the response carried none; a blank
        // or missing URL skips the download and completes at once.
        val url = tour?.stampImageZipUrl
        if (url.isNullOrBlank()) {
            onDone()
            return
        }
        // The callback is registered before the request so it sees the result; DefaultApiError
        // counts as success, and any other result passes its message to onError.
        tourViewModel.spotImageLive.observeNext(this) { result ->
            if (result is DefaultApiError) onDone() else onError(result.message)
        }
        // The download result also reaches onSpotImageResult through the observer set up in
        // onCreate.
        tourViewModel.getSpotImage("id", "st", url)
    }

    /** Rebinds the screen from the tour already held (before a held-back click is replayed). */
    fun restoreState() = bindPrize(tour)

    fun requestIgnoreBatteryOptimization() {
        ignoreBatteryOptimization.requestBatteryExemption()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 comes back from PaymentSummaryActivity, started by onOrderResult; 201 only triggers
        // a refresh; any other code goes to the battery-optimisation helper.
        when (requestCode) {
            200 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Requires the result to carry a TourType.Tour under "tour"; otherwise the
                    // `!!` or the cast throws.
                    tour = data.getParcelableExtra<Parcelable>("tour")!! as TourType.Tour
                    bindPrize(tour)
                    // The "__tour__" placeholder is replaced with the tour title; for example, a
                    // title of "Harbor Walk" is placed into the joining-complete message.
                    val message = getLocalizedMessage(R.string.json_common, R.string.key_dialogue_joiningcomplete_message)
                        .replace("__tour__", tour?.title.toString(), false)
                    val dialog = buildAlertDialog(
                        message = message,
                        positiveText = getString(R.string.txt_ok),
                        positiveListener = { _, _ ->
                            requestIgnoreBatteryOptimization()
                        }
                    ).create()

                    val contract = DialogContract()
                    contract.alertDialog = dialog

                    // Queued under the same key and priority as the dialog shown in
                    // onJoinTourResult; pressing OK asks for the battery-optimisation exemption.
                    notificationManager.enqueue(
                        contract,
                        "after_joined_dialog",
                        DialogPriority.HIGH
                    )
                }
            }
            201 -> {
                if (resultCode == RESULT_OK) {
                    forceRefresh = true
                    // Passes isRefresh as true explicitly; fetchMultiPrize itself sets
                    // forceRefresh back to false.
                    fetchMultiPrize(tourId, true)
                }
            }
            else -> {
                ignoreBatteryOptimization.handleActivityResult(requestCode, resultCode)
            }
        }
    }

    override fun onBackPressed() {
        // Finishes with no exit animation, matching the zero transition used when the camera is
        // opened.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set as content before any view lookup below.
        setContentView(binding.root)
        tourId = intent?.getStringExtra("tour_id").toString()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@MultiPrizeActivity)
            adapter = prizeAdapter
        }
        // Listens for the dialog queue's events so enqueued dialogs, such as the joined dialog,
        // can be shown.
        notificationManager.attachListener()
        stampReceiver.setListeners({ spots: List<SpotData> -> onSpotsUpdated(spots) })

        prizeDetailTitle = getString(R.string.json_prize_detail)
        // The helper reports the resume/suspend choice back through onSuspendToggle; onAllowed
        // restarts location updates once the exemption is granted.
        ignoreBatteryOptimization.onResult = { resume: Boolean -> onSuspendToggle(resume) }
        ignoreBatteryOptimization.onAllowed = { updateLocationService(true) }
        val toolbar = binding.toolbar
        toolbar.configure(true, false, false)
        toolbar.setToolBarTitle(
            languageManager.getText(this, prizeDetailTitle, getString(R.string.header_title))
        )
        // Stays hidden until onMultiPrizeResult has bound the prize, so a half-filled screen is
        // never shown.
        binding.layoutRoot.hide()
        binding.toolbar.btnLeft.setOnSafeClickListener {
            onBackPressed()
        }
        // Fires on every scroll change; updateButtonVisibility slides the join/camera bar away on
        // downward scrolls and back on upward ones.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            updateButtonVisibility()
        }
        binding.buttonJoinTour.setOnSafeClickListener {
            joinTour()
        }
        binding.buttonCamera.setOnSafeClickListener {
            onCameraClick()
        }

        lifecycleObservers.add(ReceiverRegistrar(this, stampReceiver))

        // Each LiveData is routed to its handler for the activity's lifecycle; a suspend update
        // only rebinds the held tour.
        observeInLifecycle(this, tourViewModel.tourLive, this) { onTourResult(it) }
        observeInLifecycle(this, tourDetailViewModel.getMultiPrizeLive, this) { onMultiPrizeResult(it) }
        observeInLifecycle(this, tourDetailViewModel.joinTourLive, this) { onJoinTourResult(it) }
        observeInLifecycle(this, tourDetailViewModel.suspendTourLive, this) { onSuspendTourResult(it) }
        observeInLifecycle(this, tourViewModel.updateSuspendTourLive, this) { bindPrize(tour) }
        observeInLifecycle(this, tourViewModel.loading, this) { onLoading(it) }
        observeInLifecycle(this, orderViewModel.getOrderLive, this) { onOrderResult(it) }
        observeInLifecycle(this, tourViewModel.spotImageLive, this) { onSpotImageResult(it) }

        setPaddingBottom(R.id.main_content)
    }

    override fun onResume() {
        super.onResume()
        // Refetches the tour on each resume, including returns from the camera and payment
        // screens, which restarts the tour → prize → image chain.
        fetchTour(tourId, firstLoad = false, callImageUpdate = false)
    }

    private fun onTourResult(apiError: ApiError) {
        if (apiError is DefaultApiError) {
            val tourData = (apiError.data as BaseTourModel?)?.data
            // Only the first mapped tour is used; an empty or null payload leaves the held tour
            // unchanged.
            val found = mapper.toTourList(tourData ?: emptyList()).firstOrNull()
            if (found != null) {
                tour = found
                joining = found.isJoining()
                stampReceiver.tour = found
                // Service state is cleared before updateLocationService so the service follows the
                // freshly loaded joining value.
                clearServiceState()
                updateLocationService(found.isJoining())
                fetchMultiPrize(tourId, forceRefresh)
                val zipUrl = tour?.stampImageZipUrl
                // Starts the stamp-image download; onSpotImageResult marks the camera button ready
                // when it succeeds.
                tourViewModel.getSpotImage("id", "st", zipUrl)
            } else {
                // false on buttonCamera marks the stamp images as not ready; only a successful
                // onSpotImageResult sets it to true.
                binding.buttonCamera.tag = false
            }
        } else {
            binding.buttonCamera.tag = false
        }
        // The progress bar is hidden on every branch, success or failure.
        binding.progressLoading.hide()
    }

    private fun onMultiPrizeResult(apiError: ApiError) {
        if (apiError is DefaultApiError) {
            val prize = (apiError.data as BaseMultiPrizeModel?)?.data
            if (prize != null) {
                // Copies the header fields into the held tour's prize so the bindPrize call below
                // shows them.
                tour?.prize?.apply {
                    this.imageUrl = prize.imageUrl
                    this.text = prize.text
                    this.title = prize.title
                }
                val prizeList = tourDetailMapper.toPrizeList.invoke(prize.prize)
                val prizeItems = prizeAdapter.items
                prizeItems.clear()
                prizeItems.addAll(prizeList)
                prizeAdapter.refresh()

                val tempList = tourDetailMapper.toPrizeList.invoke(prize.prize)
                // all() is true for an empty list, so a tour with no prizes counts as full and
                // gets the off icon.
                val alreadyFull = tempList.all { it.hasPrize && it.isAlreadyAccepted }
                val joining = tour?.isJoining() == true
                // Reachable when the tour's acquisition count meets any prize's required count
                val needAcquisition = tempList.any { it.mustAcquisitionCount!! <= tour?.getAcquisitionCount()!! }
                // Example: acquisition count 3, required counts 5 and 3 → the second prize
                // matches; if the tour is joined and not full, the active icon is shown. Null
                // counts or a null tour make the `!!` throw.
                if (!alreadyFull && joining && needAcquisition) {
                    binding.prizeIcon.loadDrawable(R.drawable.ic_course_icon_multi_prize)
                } else {
                    binding.prizeIcon.loadDrawable(R.drawable.prize_icon_off_a)
                }
            }
            // Writes the merged tour back and clears the "is_need_refresh" flag, so it is not
            // refetched for that reason.
            tourViewModel.updateTour(mapper.tourModelMapper.invoke(tour) as TourModel)
            appSharedPreferences.putBoolean("is_need_refresh", false)
        }

        val resultExtra = intent.getStringExtra("result")
        val orderIDExtra = intent.getStringExtra("order_id")
        // A "result" extra of "0" looks up the order from "order_id" (a missing id becomes
        // "null"); removing "result" keeps later prize results from repeating the lookup.
        if (!resultExtra.isNullOrBlank()) {
            if (resultExtra == "0") {
                orderViewModel.getOrder(orderIDExtra.toString())
            }
        }
        intent.removeExtra("result")

        // Runs after errors too, so the held tour is still bound and the layout is revealed.
        bindPrize(tour)
        binding.layoutRoot.show()
    }

    private fun onJoinTourResult(apiError: ApiError) {
        // A failed join is recorded offline with the current time in milliseconds; the screen then
        // continues as joined either way.
        if (apiError !is DefaultApiError) {
            tourDetailViewModel.joinTourOffline(
                JoinTourModel(
                    tourId,
                    "",
                    Calendar.getInstance().time.time.toString(),
                    true
                )
            )
        }

        AppLocale.joined = true
        // Marks the held tour as joined in place; the activity's joining flag is left as is until
        // the next onTourResult.
        val joinedTour = tour?.apply { this.joining = "1" }
        bindPrize(joinedTour)
        tourViewModel.updateJoinTour(mapper.tourModelMapper.invoke(joinedTour) as TourModel)
        val message = getLocalizedMessage(R.string.json_common, R.string.key_dialogue_joiningcomplete_message)
            .replace("__tour__", tour?.title.toString(), false)
        val dialog = buildAlertDialog(
            message = message,
            positiveText = getString(R.string.txt_ok),
            positiveListener = { _, _ ->
                requestIgnoreBatteryOptimization()
            }
        ).create()

        val contract = DialogContract()
        contract.alertDialog = dialog

        notificationManager.enqueue(
            contract,
            "after_joined_dialog",
            DialogPriority.HIGH
        )
    }

    private fun onSuspendTourResult(apiError: ApiError) {
        // A failed request is stored offline with the requested state from suspending.
        if (apiError !is DefaultApiError) {
            tourDetailViewModel.suspendTourOffline(SuspendTourModel(tour?.stampRallyId.toString(), suspending))
        }

        val toTourModel = mapper.tourModelMapper
        val updatedTour = tour?.apply {
            // Converts the requested state into the tour's "1"/"0" form before saving; the
            // updateSuspendTourLive observer then rebinds the screen.
            this.suspending = if (this@MultiPrizeActivity.suspending) "1" else "0"
        }
        tourViewModel.updateSuspendTour(toTourModel.invoke(updatedTour) as TourModel)
    }

    private fun onOrderResult(apiError: ApiError) {
        if (apiError is DefaultApiError) {
            // Only the first order is used; a null or empty list does nothing.
            val orderList = apiError.data as List<*>?

            if (!orderList.isNullOrEmpty()) {
                val order = orderMapper.toOrder.invoke(orderList.first()) as Order
                val method = intent.getStringExtra("method")
                // Request code 200 routes the payment screen's result back into onActivityResult;
                // the "method" extra is passed through unchanged.
                navigateForResult(200, PaymentSummaryActivity::class.java) {
                    it.putExtra("order", order)
                    it.putExtra("method", method)
                }
            }
        }
    }

    private fun onSpotImageResult(apiError: ApiError) {
        if (apiError is DefaultApiError) {
            // The ready flag is set on the main thread; the progress bar below is hidden whatever
            // the result.
            launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    binding.buttonCamera.tag = true
                }
            }
        }
        binding.progressLoading.hide()
    }

    private fun onLoading(visible: Boolean) {
        binding.progressLoading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onSpotsUpdated(spots: List<SpotData>) {
        val empty = spots.isEmpty()
        val animationView = binding.imageCameraAnimation
        val scaleAnimator = scale
        val isJoined = joining
        // The pulse runs only when spots are in range and the tour is joined; isStarted keeps a
        // second start from restarting it.
        if (!empty && isJoined) {
            if (!scaleAnimator.isStarted) {
                animationView.show()
                animationView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                scaleAnimator.setTarget(animationView)
                scaleAnimator.interpolator = DecelerateInterpolator()
                scaleAnimator.start()
            }
        } else if (!scaleAnimator.isPaused) {
            animationView.hide()
            animationView.setLayerType(View.LAYER_TYPE_NONE, null)
            scaleAnimator.end()
        }

        if (joining) {
            // A stored photo count of 22 or more (0 when absent) selects the completed icons.
            maxPhoto = appSharedPreferences.getIntOrDefault(0, "number_of_spot_photo$tourId") >= 22
            if (!empty) {
                val arSpots = spots.filter { it.isAR && it.isAlreadyAcquisition }
                if (arSpots.isNotEmpty()) {
                    binding.imageCamera.tag = arSpots.first().stampImagePhotoFrame
                    copyRight = arSpots.first().stampPhotoframeCopyright ?: ""
                    if (maxPhoto) {
                        binding.imageCamera.setImageResource(R.drawable.camera_frame_btn_comp)
                    } else {
                        binding.imageCamera.setImageResource(R.drawable.camera_frame_btn)
                    }
                    return
                }
            }
            // With no AR frame, the tag is cleared so onCameraClick takes the plain camera path.
            binding.imageCamera.tag = ""
            copyRight = ""
            if (maxPhoto) {
                binding.imageCamera.setImageResource(R.drawable.camera_btn_comp)
            } else {
                binding.imageCamera.setImageResource(R.drawable.ic_camera_btn)
            }
            return
        }
        // When not joined, updateCameraButton picks the icon from the visibility of the photo
        // counter.
        updateCameraButton()
    }

    private fun updatePhotoCount(tour: TourType.Tour) {
        // The key here uses stampRallyId, while onSpotsUpdated builds it from tourId.
        val photoCount = appSharedPreferences.getInt("number_of_spot_photo" + tour.stampRallyId)
        val cameraView = binding.imageCamera
        val photoTakenView = binding.textPhotoTaken
        // At 22 or more the completed icon is shown and the counter hidden; updateCameraButton
        // later reads that visibility.
        if (photoCount >= 22) {
            cameraView.setImageResource(R.drawable.camera_btn_comp)
            photoTakenView.hide()
            return
        }
        cameraView.setImageResource(R.drawable.ic_camera_btn)
        photoTakenView.show()
        // For example, 7 stored photos show "7/22".
        photoTakenView.text = "$photoCount/22"
        if (photoTakenView.text.length > 5) {
            photoTakenView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        }
    }

    fun onCameraClick() {
        val tag = binding.imageCamera.tag
        if (tag != null) {
            val frameTag = binding.imageCamera.tag.toString()
            // A non-blank tag names an AR frame file; a null or blank tag falls through to the
            // plain camera flow below.
            if (!frameTag.isBlank()) {
                val frameName = binding.imageCamera.tag.toString()
                if (File("${cacheDir.absolutePath}/stamp_image/$frameName").exists()) {
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra("ar_photo_frame", frameName)
                    intent.putExtra("ar_photo_frame_cp", copyRight)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                    return
                }
                val context: Context = activity
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    // && binds tighter than ||, so this reads (Wi-Fi and validated) or (cellular
                    // and validated).
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    ) {
                        val stampImageZipUrl = tour?.stampImageZipUrl
                        // With an archive URL the images are downloaded again; without one the
                        // tour is refetched first. In both cases buttonCamera is marked not ready.
                        if (stampImageZipUrl != null && !stampImageZipUrl.isBlank()) {
                            binding.progressLoading.show()
                            tourViewModel.getSpotImage("id", "st", tour?.stampImageZipUrl)
                        } else {
                            fetchTour(tourId, firstLoad = true, callImageUpdate = true)
                        }
                        binding.buttonCamera.tag = false
                        return
                    }
                }
                showNoConnectionDialog()
                return
            }
        }

        // The flag defaults to true and is cleared after the first click on any branch, so the
        // stamp dialog can appear at most once.
        if (appSharedPreferences.getBoolean("key_first_click_camera_button_code", true)) {
            if (!appSharedPreferences.getFlag("stop_service_task")) {
                val dialog = FirstStampAcquiredDialog()
                dialog.setNumberOfPhoto(appSharedPreferences.getInt("number_of_spot_photo" + tour?.stampRallyId))
                dialog.setPositiveClickListener { showCameraDialog() }
                dialog.showDialog(supportFragmentManager, "FirstStampAcquiredDialog")
            } else {
                showCameraDialog()
            }
            appSharedPreferences.putBoolean("key_first_click_camera_button_code", false)
            return
        }
        showCameraDialog()
    }

    fun onSuspendToggle(resume: Boolean) {
        // true resumes straight away with is_suspending "0"; false first asks for confirmation
        // through showSuspendDialog.
        if (resume) {
            val stampRallyId = tour?.stampRallyId.toString()
            suspending = false
            val params: MutableMap<String, String> = AppLocale.createParams()
            params["stamprally_id"] = stampRallyId
            params["is_suspending"] = "0"
            params["stamprally_user_id"] = AppLocale.userId()
            tourDetailViewModel.suspendTour(params)
            return
        }
        showSuspendDialog(this) { dialog -> onSuspendConfirmed(dialog) }
    }

    private fun onSuspendConfirmed(dialog: DialogInterface) {
        val stampRallyId = tour?.stampRallyId.toString()
        // Set before the request because onSuspendTourResult reads it when the result arrives.
        suspending = true
        val params: MutableMap<String, String> = AppLocale.createParams()
        params["stamprally_id"] = stampRallyId
        params["is_suspending"] = "1"
        params["stamprally_user_id"] = AppLocale.userId()
        tourDetailViewModel.suspendTour(params)
        // Clears the AR frame tag and resets the camera icon while the tour is suspended.
        updateCameraButton()
        dialog.dismiss()
    }

    fun joinTour() {
        val stampRallyId = tour?.stampRallyId.toString()
        val params: MutableMap<String, String> = AppLocale.createParams()
        params["stamprally_id"] = stampRallyId
        params["campaign_cd"] = ""
        // The access time is sent as yyyyMMddHHmmss local time, and is_offline reflects
        // connectivity at the moment of sending.
        params["access_dt"] = formatDate(Calendar.getInstance().time.time, SimpleDateFormat("yyyyMMddHHmmss"))
        params["is_offline"] = if (isOnline()) "0" else "1"
        params["stamprally_user_id"] = AppLocale.userId()
        tourDetailViewModel.joinTour(params)
    }

    private fun updateButtonVisibility() {
        // Only a joined tour, or no tour yet, lets the button bar react to scrolling.
        if (tour != null && !tour!!.isJoining()) return

        when {
            // Example: a previous offset of 100 and a new one of 140 slide the visible bar down
            // and hide it; going back to 80 slides it up again.
            binding.scrollView.scrollY > scrollY -> {
                val layoutButton = binding.layoutButton
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim)
                if (layoutButton.visibility == View.VISIBLE) {
                    layoutButton.startAnimation(animation)
                    layoutButton.hide()
                }
            }
            binding.scrollView.scrollY < scrollY -> {
                val layoutButton = binding.layoutButton
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_anim)
                if (layoutButton.visibility == View.GONE) {
                    layoutButton.startAnimation(animation)
                    layoutButton.show()
                }
            }

            else -> Unit
        }

        scrollY = binding.scrollView.scrollY
    }

    fun showCameraDialog() {
        // Once the camera dialog flag is set, the still-image camera opens directly; otherwise the
        // dialog opens it on confirm.
        if (appSharedPreferences.getFlag("key_dialog_camera_code")) {
            val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
            startActivity(intent)
        } else {
            val cameraDialog = CameraDialog()
            cameraDialog.setOnPositiveClickListener { _ ->
                startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
            }
            cameraDialog.showSafely(supportFragmentManager, "CameraDialog")
        }
    }

    fun fetchMultiPrize(tourId: String, isRefresh: Boolean) {
        // Resetting here means only the first fetch after creation, or an explicit refresh, is
        // forced.
        this.forceRefresh = false
        val params: MutableMap<String, String> = AppLocale.createParams()
        params["stamprally_id"] = tourId
        params["stamprally_user_id"] = AppLocale.userId()
        tourDetailViewModel.getMultiPrize(params, isRefresh)
    }

    fun fetchTour(stampRallyId: String, firstLoad: Boolean, callImageUpdate: Boolean) {
        val params: MutableMap<String, String> = AppLocale.createParams()
        params["gzip"] = "0"
        params["stamprally_id"] = stampRallyId
        // A non-blank search keyword is sent as "check_cd" when isValidKeyword accepts it, and as
        // "q" otherwise.
        if (!searchKeyword.isBlank()) {
            if (isValidKeyword(searchKeyword)) {
                params["check_cd"] = searchKeyword
            } else {
                params["q"] = searchKeyword
            }
        }
        params["stamprally_user_id"] = AppLocale.userId()
        tourViewModel.getTour(params, firstLoad, callImageUpdate)
    }

    fun updateCameraButton() {
        binding.imageCamera.tag = ""
        // updatePhotoCount hides the counter at 22 or more photos, so a hidden counter selects the
        // completed icon.
        if (binding.textPhotoTaken.isVisible) {
            binding.imageCamera.setImageResource(R.drawable.ic_camera_btn)
        } else {
            binding.imageCamera.setImageResource(R.drawable.camera_btn_comp)
        }
    }

    fun bindPrize(tour: TourType.Tour?) {
        // Returns before the deep-link handling, so extras are cleared only on a bind that has a
        // prize.
        if (tour == null || tour.prize == null) {
            return
        }

        val prize = tour.prize!!
        with(binding) {
            prizeImage.loadImage(prize.imageUrl, 30)
            statusView.text = prize.title
            titleView.text = prize.text
            titleView.setLinkTextColor(getColor(R.color.colorPrimary))
            Linkify.addLinks(titleView, Linkify.ALL)
            // bindJoinButton sets up the join and camera buttons for this tour; its callback
            // refreshes the photo counter.
            bindJoinButton(this@MultiPrizeActivity, buttonJoinTour, buttonCamera, tour) {
                updatePhotoCount(tour)
            }
        }

        if (schemePending) {
            schemePending = false
            val bundle = intent.extras
            // Only a case-sensitive "prize" in "scheme_name" clears it and "tid"; because
            // getExtras returns a copy, putExtras writes the change back to the intent.
            if (bundle != null && bundle.containsKey("scheme_name") &&
                bundle.getString("scheme_name")?.contains("prize", ignoreCase = false) == true
            ) {
                bundle.putString("scheme_name", null)
                bundle.putString("tid", null)
                intent.putExtras(bundle)
            }
        }
    }
}
