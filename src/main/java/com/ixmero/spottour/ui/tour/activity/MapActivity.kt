package com.ixmero.spottour.ui.tour.activity

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.healthconnect.HealthConnectUtils
import app.tour.callbacks.StayTimesLoadJob
import app.tour.callbacks.mapPermissionCheckCoroutine
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import dialog.queue.DialogManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import android.animation.Animator
import android.view.animation.DecelerateInterpolator
import api.ApiParams
import app.dialog3.CameraDialog
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle as observe
import app.mapper6.MapperRegistry
import app.tour.callbacks.MapActionLambda
import app.tour.callbacks.MapActivityAction
import app.tour.callbacks.MapClickListener
import app.tour.callbacks.MapSpotClickListener
import app.tour.callbacks.MapSpotIntentFiller
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.isPrize
import app.tour.callbacks.MapPermissionCallback
import app.tour.callbacks.launchMapCoroutine
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import detail.viewmodel.TourDetailViewModel
import ixritra.dialog.StampAcquiredDialog as FirstStampAcquiredDialog
import navigation.ActivityNavigator
import app.tour.callbacks.TourViewModelProvider2
import java.util.Locale
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.databinding.HomeSettingsBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.ixmero.presentation.component.detail.model.StayTimesModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.time.Instant

/**
 * 地図画面 (the tour map; intent extra "tour"). Written from its callers: the tour, the stay times
 * from the server ([stayTimesModel]) and the steps and distance walked, read from Health Connect.
 */
class MapActivity : BaseActivity(), CoroutineScope by MainScope() {

    lateinit var binding: HomeSettingsBinding

    @JvmField
    var tour: TourType.Tour? = null

    var stayTimesModel: StayTimesModel? = null

    lateinit var healthConnectClient: HealthConnectClient

    /** Play services location client, set once the location permission is granted. */
    var locationClient: FusedLocationProviderClient? = null

    /** The last location read; null until a fix is known. */
    var currentLocation: Location? = null

    /** Reads the last known location; with [moveToLocation] it becomes the screen's current location. */
    @SuppressLint("MissingPermission")
    fun requestLocation(client: FusedLocationProviderClient, moveToLocation: Boolean) {
        client.lastLocation.addOnSuccessListener(this) { location ->
            if (location != null && (moveToLocation || currentLocation == null)) {
                currentLocation = location
            }
        }
    }

    /** Health Connect's permission screen; a full grant loads the stats. */
    val requestPermissions: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract(), MapPermissionCallback(this))

    private val tourViewModel by lazy(LazyThreadSafetyMode.NONE) { TourViewModelProvider2(this, 0).invoke() as TourViewModel }
    private val tourDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TourViewModelProvider2(this, 1).invoke() as TourDetailViewModel
    }

    /** The tour of the map: from the "tour" extra, or "tour_id" when a prize screen opens the map. */
    var tourId: String? = null
    private val mapper by lazy { MapperRegistry() }
    private val scaleAnimator by lazy { MapActionLambda(this, 8).invoke() as Animator }
    private val stampReceiver by lazy { MapActionLambda(this, 7).invoke() as StampReceiver }

    /** Run once the stamp images of a loaded tour are in (or failed: [stampImageFailed]). */
    private var stampImageDone: (() -> Any?)? = null
    private var stampImageFailed: ((Any?) -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)
        tour = intent.getParcelableExtra("tour")
        tourId = tour?.stampRallyId ?: intent.getStringExtra("tour_id")
        if (HealthConnectClient.getSdkStatus(this) == HealthConnectClient.SDK_AVAILABLE) {
            healthConnectClient = HealthConnectClient.getOrCreate(this)
        }
        stampReceiver.tour = tour
        stampReceiver.setListeners({ spots -> MapActivityAction(this, 6).invoke(spots) })
        receiverRegistrars.add(app.receiver.ReceiverRegistrar(this, stampReceiver))

        binding.stepsToggle.setOnClickListener { MapActionLambda(this, 2).invoke() }
        binding.btnSettings.setOnClickListener { MapActionLambda(this, 1).invoke() }
        binding.layoutSettings.setOnClickListener(MapClickListener(this, 1))

        observe(this, tourViewModel.tourLive, this) { MapActivityAction(this, 2).invoke(it) }
        observe(this, tourDetailViewModel.getPrizeLive, this) { MapActivityAction(this, 3).invoke(it) }
        observe(this, tourViewModel.spotImageLive, this) { MapActivityAction(this, 4).invoke(it) }
        observe(this, tourDetailViewModel.getStayTimeLive, this) { MapActivityAction(this, 5).invoke(it) }

        if (!appSharedPreferences.getBoolean("is_minimized")) {
            mapIdleCoroutineScope.launch { launchMapCoroutine(this@MapActivity) }
        }
        refreshMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapIdleCoroutineScope.cancel()
        cancel()
    }

    /** Reads the tour (stamps, spots) and the stay times of the map again. */
    fun refreshMap() {
        val id = tour?.stampRallyId ?: tourId ?: return
        val map = ApiParams.createParams()
        map["stamprally_id"] = id
        map["stamprally_user_id"] = ApiParams.getUserId()
        tourViewModel.getTour(map, true, false)
        tourDetailViewModel.getStayTime(map)
    }

    /** The tour from the response; its stamp images are fetched, then [onDone] runs ([onError] on failure). */
    fun handleResponse(response: Any?, onDone: () -> Any?, onError: (Any?) -> Any?) {
        val loaded = mapper.toTours((response as BaseTourModel?)?.data ?: emptyList()).firstOrNull()
        if (loaded != null) {
            tour = loaded
            stampReceiver.tour = loaded
            loaded.spotData?.firstOrNull { it.spotKey == intent.getStringExtra("spot_id") }?.let {
                binding.btnOpenMapApp.setOnClickListener(MapSpotClickListener(this, it, 0))
                binding.layoutSpot.setOnClickListener { _ -> openSpot(it) }
            }
        }
        val url = tour?.stampImageZipUrl
        if (url.isNullOrBlank()) {
            onDone()
            return
        }
        stampImageDone = onDone
        stampImageFailed = onError
        tourViewModel.getSpotImage("id", "st", url)
    }

    /**
     * One turn of the steps loop (mapStepsLoop, while the steps view is shown): the walked steps
     * and distance are read again, then the loop waits a minute.
     */
    suspend fun CoroutineScope.mapRefresh() {
        if (::healthConnectClient.isInitialized) fetchHealthData(healthConnectClient, false)
        delay(STEPS_REFRESH_MILLIS)
    }

    /** The steps view back to its resting state: spinner off, the stats last read. */
    fun resetStepsState() {
        binding.progressBar.visibility = View.GONE
        updateStatsDisplay(stayTimesModel)
    }

    /** Coroutines of the steps view's refresh loop; cancelled with the screen. */
    val mapIdleCoroutineScope: CoroutineScope = MainScope()

    /**
     * The stats of the stay times: steps and kilometres walked (APPROXIMATE view slots of the
     * synthesized activity_map binding: valueOne = steps, valueTwo = distance). Null shows zeros.
     */
    fun updateStatsDisplay(model: StayTimesModel?) {
        binding.valueOne.text = (model?.steps ?: 0).toString()
        binding.valueTwo.text = String.format(Locale.US, "%.2f", (model?.distance ?: 0.0) / 1000.0)
    }

    /** Sets the stay times' steps and distance to those Health Connect gives for their ranges (StayTimesLoadJob) and shows them. */
    fun fetchHealthData(client: HealthConnectClient?, showProgress: Boolean) {
        if (client == null || stayTimesModel == null) {
            updateStatsDisplay(stayTimesModel)
            return
        }
        healthConnectClient = client
        if (showProgress) binding.progressBar.visibility = View.VISIBLE
        launch {
            StayTimesLoadJob(this@MapActivity).load()
            binding.progressBar.visibility = View.GONE
        }
    }

    /** A spot tapped on the map: a prize spot opens the tour's prize (MapSpotIntentFiller 0), any other its detail (1). */
    fun openSpot(spot: SpotData) = if (spot.isPrize) ActivityNavigator.navigate(this, PrizeRouteActivity::class.java, MapSpotIntentFiller(this, spot, 0))
        else ActivityNavigator.navigate(this, DetailActivity::class.java, MapSpotIntentFiller(this, spot, 1))

    /** The steps and metres walked in the tour's stay times, as Health Connect gave them, to the server. */
    fun sendStepsDistance() {
        val model = stayTimesModel ?: return
        val map = ApiParams.createParams()
        map["stamprally_user_id"] = ApiParams.getUserId()
        map["stamprally_id"] = model.stamprallyId ?: tourId.orEmpty()
        map["steps"] = (model.steps ?: 0).toString()
        map["distance"] = (model.distance ?: 0.0).toString()
        tourDetailViewModel.setStepsDistance(map)
    }

    /** Checks the Health Connect permissions; with [showDialog] a missing grant is asked for. */
    fun checkHealthConnect(showDialog: Boolean) {
        if (!::healthConnectClient.isInitialized) return
        launch(block = mapPermissionCheckCoroutine(healthConnectClient, this, showDialog))
    }

    /** The device camera for a photo of the spot. */
    fun launchCamera() {
        startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
    }

    /** Steps and metres walked between [start] and [end] (0 when Health Connect cannot say or the window is empty). */
    suspend fun fetchStepDistance(client: HealthConnectClient?, start: Instant?, end: Instant?): Pair<Long, Double> {
        if (client == null || start == null || end == null || !end.isAfter(start)) return Pair(0L, 0.0)
        val result = client.aggregate(
            AggregateRequest(
                setOf(StepsRecord.COUNT_TOTAL, DistanceRecord.DISTANCE_TOTAL),
                TimeRangeFilter.between(start, end)
            )
        )
        val steps = result[StepsRecord.COUNT_TOTAL] ?: 0L
        val meters = result[DistanceRecord.DISTANCE_TOTAL]?.inMeters ?: 0.0
        return Pair(steps, meters)
    }

    companion object {
        const val DEFAULT_FROM = 0

        /** How often the shown steps view is refreshed. */
        const val STEPS_REFRESH_MILLIS = 60_000L

        @JvmStatic
        fun getActivityBinding(activity: MapActivity): HomeSettingsBinding = activity.binding

        /** The screen's stamp receiver (its dialogs go through a dialog manager of the screen). */
        @JvmStatic
        fun createStampReceiver(activity: MapActivity): StampReceiver =
            StampReceiver(activity, DialogManager(activity), activity.appSharedPreferences)

        /** Health Connect's settings, or its store page when it is not installed. */
        @JvmStatic
        fun openHealthConnectStore(activity: MapActivity) = HealthConnectUtils.openHealthConnect(activity)

        /** Opens or closes the steps view; opening it checks Health Connect. */
        @JvmStatic
        fun toggleStepsLayout(activity: MapActivity) {
            val steps = activity.binding.layoutSteps
            if (steps.visibility == View.VISIBLE) {
                minimizeSteps(activity)
            } else {
                MapActionLambda(activity, 4).invoke()
                steps.visibility = View.VISIBLE
                activity.checkHealthConnect(false)
            }
        }

        /** The steps view is closed and stays closed on the next visit ("is_minimized"). */
        @JvmStatic
        fun minimizeSteps(activity: MapActivity) {
            activity.appSharedPreferences.putBoolean("is_minimized", true)
            activity.binding.layoutSteps.visibility = View.GONE
        }

        /** The camera: the first tap shows the first-photo dialog, later ones the camera dialog. */
        @JvmStatic
        fun onCameraButtonClick(activity: MapActivity) {
            val prefs = activity.appSharedPreferences
            if (prefs.getBoolean("key_first_click_camera_button_code", true)) {
                prefs.putBoolean("key_first_click_camera_button_code", false)
                val dialog = FirstStampAcquiredDialog()
                dialog.setNumberOfPhoto(prefs.getInt("number_of_spot_photo" + activity.tour?.stampRallyId))
                dialog.setPositiveClickListener { MapActionLambda(activity, 9).invoke() }
                dialog.show(activity.supportFragmentManager, "FirstStampAcquiredDialog")
                return
            }
            if (prefs.getBoolean("key_dialog_camera_code")) {
                activity.launchCamera()
                return
            }
            val dialog = CameraDialog()
            dialog.setOnPositiveClickListener { checked -> MapActivityAction(activity, 1).invoke(checked) }
            dialog.show(activity.supportFragmentManager, "CameraDialog")
        }

        /** The tour read: its stamp images next, then the steps view's deferred click (MapActionLambda 10). */
        @JvmStatic
        fun handleTourResult(activity: MapActivity, result: ApiError) {
            if (result is DefaultApiError) {
                activity.handleResponse(result.body, MapActionLambda(activity, 10), { null })
            } else {
                activity.binding.progressBar.visibility = View.GONE
            }
        }

        /** The prize of the tour read: the map is drawn again with it. */
        @JvmStatic
        fun handlePrizeResult(activity: MapActivity, result: ApiError) {
            if (result is DefaultApiError && result.body != null) activity.refreshMap()
        }

        @JvmStatic
        fun handleSpotImageResult(activity: MapActivity, result: ApiError) {
            activity.binding.progressBar.visibility = View.GONE
            val done = activity.stampImageDone
            val failed = activity.stampImageFailed
            activity.stampImageDone = null
            activity.stampImageFailed = null
            if (result is DefaultApiError) done?.invoke() else failed?.invoke(result.toString())
        }

        /** Spots in range: the camera button pulses (APPROXIMATE: the layout_button container). */
        @JvmStatic
        fun updateCameraButton(activity: MapActivity, spots: List<*>) {
            val button = activity.binding.layoutButton
            if (spots.isNotEmpty()) {
                if (!activity.scaleAnimator.isStarted) {
                    activity.scaleAnimator.setTarget(button)
                    activity.scaleAnimator.interpolator = DecelerateInterpolator()
                    activity.scaleAnimator.start()
                }
            } else {
                activity.scaleAnimator.cancel()
                button.scaleX = 1f
                button.scaleY = 1f
            }
        }

        /** Health Connect lacks a grant: the user may open its settings. */
        @JvmStatic
        fun showHealthConnectPermissionDialog(activity: MapActivity) {
            val lm = activity.languageManager
            ActivityNavigator.showDialog(
                activity, "",
                lm.getString(activity, R.string.json_SNSshareMap, R.string.json_DialogueAccessHealthconnect_Android),
                lm.getString(activity, R.string.json_how_to_use, R.string.key_how_to_next_button),
                lm.getString(activity, R.string.json_common, R.string.common_dialog_cancel),
                { HealthConnectUtils.openHealthConnect(activity) }, null
            )
        }

        /** Permissions granted: the steps view is shown and filled. */
        @JvmStatic
        fun updateStepsLayout(activity: MapActivity) {
            activity.binding.layoutSteps.visibility = View.VISIBLE
            activity.fetchHealthData(activity.healthConnectClient, false)
        }
    }
}
