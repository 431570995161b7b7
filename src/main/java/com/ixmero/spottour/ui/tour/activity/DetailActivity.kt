/*
 * Runs one detail screen in two modes, a whole tour or a single spot, chosen from the launch
 * intent, and drives joining, suspending, purchasing, permission requests and stamp acquisition by
 * QR code or Wi-Fi. onCreate runs initViews (reads the extras, sets displayType and builds
 * receivers), setUpEvent, registerReceivers and observeLiveData in that order, then sends pending
 * offline data; that send's result calls getData, which starts the first tour load. Every tour
 * result passes through applyTour, which stores tour and spotData and hands the tour to
 * stampReceiver before updateSpotView or updateTourDetail fills the views. The view-model
 * observers, the stamp receiver callbacks and the dialog queue in notificationManager all share
 * the fields tour, spotData, spotKey and wifiConfig, so each handler reads whatever the last
 * result stored there.
 */
package com.ixmero.spottour.ui.tour.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.AppOpsManager
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiEnterpriseConfig
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import alert.AlertDialogFragment

import api.ApiParams

import app.dialog3.CameraDialog

import com.ixmero.domain.component.wifi.entity.WifiConfigEntity
import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.detail.model.SuspendTourModel
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.model.TourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.presentation.component.wifi.model.BaseWifiInfoModel
import com.ixmero.presentation.component.wifi.model.Wi2InfoModel
import com.ixmero.presentation.component.wifi.model.WifiConfigModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.camera.CameraActivity
import com.ixmero.spottour.ui.home.model.tour.LimitedInfo
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.containWifiSpot
import com.ixmero.spottour.ui.home.model.tour.hasDate
import com.ixmero.spottour.ui.home.model.tour.hasLimitedInfo
import com.ixmero.spottour.ui.home.model.tour.hasNotAcquiredLanraDorStamp
import com.ixmero.spottour.ui.home.model.tour.hasTime
import com.ixmero.spottour.ui.home.model.tour.haveTransportationTime
import com.ixmero.spottour.ui.home.model.tour.includeTaxPrice
import com.ixmero.spottour.ui.home.model.tour.isAR
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isApplicableForPermission
import com.ixmero.spottour.ui.home.model.tour.isApplicableForStamp
import com.ixmero.spottour.ui.home.model.tour.isFree
import com.ixmero.spottour.ui.home.model.tour.isInOpenDate
import com.ixmero.spottour.ui.home.model.tour.isInSpotTime
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isOpen
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isQRSpot
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.home.model.tour.isWifiSpot
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.model.QRSpot
import com.ixmero.spottour.ui.tour.receiver.BluetoothReceiver
import com.ixmero.spottour.ui.tour.receiver.NearbyAndStorageReceiver
import com.ixmero.spottour.ui.tour.receiver.NearbyReceiver
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.integration.android.IntentIntegrator

import app.databinding.InfoScreenBinding as ActivityDetailBinding

import dateconvert.DateConverter

import dialogext.createSimpleDialog
import dialogext.launchActivityForResult
import dialogext.showSimpleDialog

import helper.FormatHelper
import helper.Permissions
import app.tour.join.TourJoinHelper as TourButtonHelper

import jp.lanrador.spotstamprally.R

import json.JsonConverter as JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listener.ParameterResolver
import app.tour.join.PermissionConstants
import app.dialogs.PauseDialogFragment

import app.functional.LocationProvider

import app.mapper6.ModelMappers as NotificationMapper
import app.mapper6.MapperRegistry as TourMapper

import dialog.queue.DialogManager as DialogNotificationManager

import notification.viewmodel.NotificationViewModel

import offline.OfflineSyncViewModel as OfflineViewModel

import app.order.OrderViewModel

import eh.OrderMapper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.dialog2.BatteryOptimizationHelper as IgnoreBatteryOptimization

import ixritra.dialog.StampAcquiredDialog as FirstStampAcquiredDialog

import app.dialog.DialogPriority

import app.receiver.ReceiverRegistrar as ReceiverRegistration

import result.ApiResult
import result.Success
import result.observeEvent
import result.observeResult

import service.startStampService

import app.ui.click.QrGuideDialogFragment as GetStampQRDialog
import app.ui.click.WifiAcquisitionDialogFragment as GetStampWifiDialog
import container.KoinContainer
import app.ui.click.CloudDialogFragment as QRErrorDialog
import app.ui.click.WifiGuideDialogFragment as WifiGuideDialog
import app.ui.click.WifiErrorDialogFragment as WifiStampErrorDialog

import app.tour.callbacks.PhoneLinkSpan as DetailUrlSpan
import tourdetail.DisplayType
import app.tour.callbacks.NoUnderlineDetailSpan as InsuranceLinkSpan
import app.tour.callbacks.DetailWebViewClient as LimitedMovieWebViewClient
import app.mapping.DetailActivityCallback
import app.tour.callbacks.WebLinkSpan as LinkUrlSpan
import app.tour.callbacks.UrlTouchListener as MovieTouchListener
import app.tour.callbacks.TapWebViewClient as SpotMovieWebViewClient
import app.tour.callbacks.TapWebViewClientCopy as TourMovieWebViewClient
import app.tour.callbacks.WifiNetworkCallback

import detail.viewmodel.TourDetailViewModel

import uiext.createAlertDialogBuilder
import clicks.setOnSingleClickListener

import listeners.gone
import viewext.loadImage
import viewext.loadRoundedImage
import viewext.setDrawable
import listeners.visible

import app.healthconnect.FullscreenChromeClient

import app.wifi.viewmodel.WifiViewModel as WifiInfoViewModel

import java.io.File
import java.util.zip.ZipInputStream
import app.mapper2.SingleMapperFunction
import app.tour.callbacks.DetailActivityAction
import app.zip.ZipEntryFile
import com.ixmero.presentation.component.detail.model.BaseJoinTourStatusModel
import okhttp3.Response
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

/**
 * ツアー詳細・スポット詳細の表示、ツアー参加およびスタンプ獲得処理を担うActivity
 */
class DetailActivity : BaseActivity(), ParameterResolver {

    /**
     * Static entry points that take the activity as a parameter and forward to its instance
     * members; the work is done by the member each one calls, whatever the function's own name
     * says.
     */
    companion object {
        private const val ACTION_REQUEST_PERMISSION = "ACTION_REQUEST_PERMISSION"

        /** Read by the callbacks before a dialog dismiss (the shrunk static read); no meaning of its own. */
        const val zeroCode = 0

        // The screen's members in the static form its decompiled callbacks call them by.
        @JvmStatic
        fun hideInfoView(activity: DetailActivity) = activity.binding.infoView.dismiss()

        /** The battery-optimisation explanation's OK: ask for the exemption. */
        @JvmStatic
        fun onIgnoreBatteryClicked(activity: DetailActivity) = activity.ignoreBatteryOptimization.requestBatteryExemption()

        /** The camera button's icon and photo count for the shown tour. */
        @JvmStatic
        fun updateCameraButtonState(activity: DetailActivity) = activity.updatePhotoCount(activity.tour?.stampRallyId)

        // The live-data observers in the static form DetailActivityCallback calls them by (kinds 2..12 in the order
        // observeLiveData registers them; the callback's names are the decompiler's).
        @JvmStatic
        fun onSpotInfoError(activity: DetailActivity, result: ApiResult<*>) = activity.getData()

        /**
         * Forwards a tour load result to onTourResult, which applies the tour or falls back to the
         * saved copy on failure.
         */
        @JvmStatic
        fun onWifiTimerError(activity: DetailActivity, result: ApiResult<*>) = activity.onTourResult(result)

        /**
         * Forwards a join result to onJoinTourResult, which marks the tour joined on both success
         * and failure.
         */
        @JvmStatic
        fun onLocationError(activity: DetailActivity, result: ApiResult<*>) = activity.onJoinTourResult(result)

        /**
         * Forwards a suspend result to onSuspendTourResult, which writes isSuspending into the
         * tour and stores it.
         */
        @JvmStatic
        fun onTourIdError(activity: DetailActivity, result: ApiResult<*>) = activity.onSuspendTourResult(result)

        /**
         * Does the same as the updateSuspendTourLive observer: reloads the tour without clearing,
         * then hides the loading view.
         */
        @JvmStatic
        fun onSpotKeyError(activity: DetailActivity, result: ApiResult<*>) {
            activity.loadTour(activity.tourId, false)
            activity.binding.infoView.dismiss()
        }

        /**
         * Forwards to onNotificationResult, which opens the notification matching the tour set and
         * clears the loading state.
         */
        @JvmStatic
        fun onPermissionError(activity: DetailActivity, result: ApiResult<*>) = activity.onNotificationResult(result)

        /**
         * Forwards to onWifiInfoResult, which shows the licence dialog or an error for the scanned
         * Wi-Fi spot.
         */
        @JvmStatic
        fun onNotificationError(activity: DetailActivity, result: ApiResult<*>) = activity.onWifiInfoResult(result)

        /**
         * Forwards to onWifi2Result, which builds wifiConfig from the credentials and may start
         * the Wi-Fi check.
         */
        @JvmStatic
        fun onIgnoreBatteryError(activity: DetailActivity, result: ApiResult<*>) = activity.onWifi2Result(result)

        /**
         * Unlike the getWifiConfigLive observer in observeLiveData, which takes the first item of
         * a list, this one expects a single WifiConfigModel; in both, getWifiAPI runs whether or
         * not the result succeeded.
         */
        @JvmStatic
        fun onTourDetailError(activity: DetailActivity, result: ApiResult<*>) {
            if (result is Success<*>) {
                val config = result.data
                if (config != null) {
                    activity.serverWifiConfig = config as WifiConfigModel
                }
            }
            activity.getWifiAPI()
        }

        /**
         * Forwards to onOrderResult, which opens the payment summary for the first order returned.
         */
        @JvmStatic
        fun onProgressError(activity: DetailActivity, result: ApiResult<*>) = activity.onOrderResult(result)

        /**
         * Forwards to onSpotImageResult, which unpacks the stamp-image archive into the cache.
         */
        @JvmStatic
        fun onPermissionRequestedError(activity: DetailActivity, result: ApiResult<*>) = activity.onSpotImageResult(result)

        /**
         * filterIsInstance drops anything that is not a SpotData, so a list holding nulls or other
         * objects reaches onSpotsChanged with only the spots.
         */
        @JvmStatic
        fun onSpotsChanged(activity: DetailActivity, spots: List<*>) = activity.onSpotsChanged(spots.filterIsInstance<SpotData>())

        @JvmStatic
        fun onSpotsFound(activity: DetailActivity, spots: List<*>) = activity.onStampSpotFound(spots.filterIsInstance<SpotData>())

        @JvmStatic
        fun onSpotFoundForWifi(activity: DetailActivity, spots: List<*>) = activity.onWifiSpotFound(spots.filterIsInstance<SpotData>())

        /**
         * Forwards the suspend dialog's confirmation to confirmSuspend, which sends is_suspending
         * "1" and dismisses the dialog.
         */
        @JvmStatic
        fun onSuspendConfirmed(activity: DetailActivity, dialog: DialogInterface) = activity.confirmSuspend(dialog)
        private const val ACTION_SETTINGS = "ACTION_SETTINGS"
        private const val SPOT_TYPE = "SPOT"
        /**
         * REQUEST_TOUR_PURCHASE and REQUEST_LIMITED_TOUR_PURCHASE are chosen by openPayment and
         * onOrderResult from the payment type, and onActivityResult branches on them: the first
         * shows the joined dialog, the second the bought-option dialog.
         */
        private const val REQUEST_TOUR_PURCHASE = 200
        private const val REQUEST_LIMITED_TOUR_PURCHASE = 202
        /**
         * Used as a request code when returning from a permission screen; onActivityResult answers
         * it with requestPermissions(true), so a denial from there leads to the app settings
         * instead of a second system prompt.
         */
        private const val REQUEST_PERMISSION = 240
        private const val CAMERA_DIALOG = "CameraDialog"
        /**
         * Preference key read by openCamera; when it is true, the camera intent starts without
         * CameraDialog first.
         */
        private const val KEY_SHOWED_DIALOG_CAMERA_CODE = "key_dialog_camera_code"
        private const val DIALOG_BLUETOOTH = "bluetooth_dialog"
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be first touched on the main
     * thread; onCreate does that through setContentView, and the background unzip switches to
     * Dispatchers.Main before it touches views.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDetailBinding.inflate(layoutInflater)
    }

    private val tourDetailViewModel: TourDetailViewModel by viewModel()
    private val tourViewModel: TourViewModel by viewModel()
    private val offlineViewModel: OfflineViewModel by viewModel()
    internal val wifiInfoViewModel: WifiInfoViewModel by viewModel()
    private val orderViewModel: OrderViewModel by viewModel()
    /**
     * locationProvider gives one-off fixes through a callback; both the distance line and the
     * Wi-Fi log location are filled asynchronously from it.
     */
    private val locationProvider: LocationProvider by inject()
    private val notificationViewModel: NotificationViewModel by inject()

    /**
     * 画面のタイプ[TOUR or SPOT]
     */
    lateinit var displayType: DisplayType

    /**
     * Loaded once and reused; onSpotsChanged starts it on imageCameraAnimation when spots are in
     * range and ends it when they are not.
     */
    private val scale: Animator by lazy {
        AnimatorInflater.loadAnimator(this, R.animator.scale_camera)
    }
    private val mapper by lazy { TourMapper() }
    private val orderMapper by lazy { OrderMapper() }
    /**
     * Queue through which most dialogs here are shown with a priority; checkWifiAndAcquire sets
     * its state.isHolding, the error paths call resume(), and onDestroy sends message 3 to its
     * handler.
     */
    internal val notificationManager by lazy { DialogNotificationManager(this) }
    /**
     * Receives the stamp broadcasts; applyTour gives it the tour, a valid QR scan gives it qrSpot,
     * checkWifiAndAcquire sets isWifiChecking, and initViews wires its callbacks back into this
     * screen.
     */
    internal val stampReceiver by lazy {
        StampReceiver(this, notificationManager, appSharedPreferences)
    }
    /**
     * Battery-optimisation helper; its request follows the joined dialog's OK, its result comes
     * back under request code 350, and initViews makes both its confirm and cancel continue with
     * requestPermissions(false).
     */
    private val ignoreBatteryOptimization by lazy { IgnoreBatteryOptimization(this) }
    private val bluetoothReceiver by lazy { BluetoothReceiver(this, notificationManager) }

    /**
     * Filled by initViews from the intent with toString(), so a missing extra becomes the text
     * "null", not an empty string; loadTour relies on that for checkCode.
     */
    var tourId = ""
    var checkCode = ""
    var spotInfoTitle = ""
    var tourDetailTitle = ""
    var spotKey = ""
    /**
     * Set from the spot's tel just before the CALL_PHONE request; callPhone dials it once request
     * code 1 is granted.
     */
    var phoneNumber = ""//電話番号

    lateinit var notificationMapper: NotificationMapper

    lateinit var nearbyReceiver: NearbyReceiver

    lateinit var nearbyStorageReceiver: NearbyAndStorageReceiver

    /**
     * 画面の表示元となったスポットデータ
     */
    var spotData: SpotData? = null
    /**
     * Credentials for the Wi-Fi stamp, built by onWifi2Result; onWifiSpotFound connects with it,
     * and when it is still null it asks the API again instead.
     */
    var wifiConfig: WifiConfigModel? = null
    /**
     * Set from Wi-Fi config results, either the first model of the list in observeLiveData or a
     * single model in the companion forwarder.
     */
    var serverWifiConfig: WifiConfigModel? = null
    var tour: TourType.Tour? = null
    /**
     * Set by toggleSuspend or confirmSuspend before the request is sent, so onSuspendTourResult
     * can write the chosen state into the tour whatever the server answers.
     */
    var isSuspending = false
    /**
     * Mirrors the tour's joined state; applyTour, updateJoinButtons and onJoinTourResult set it,
     * and onSpotsChanged reads it to decide on the camera animation and frame.
     */
    var isJoining = false
    /**
     * Scroll position from the previous scroll event; the scroll listener compares against it to
     * tell a downward scroll from an upward one.
     */
    var lastScrollY = 0
    /**
     * Set by joinTour when the join was not started by the user.
     */
    var joinTourPending = false
    /**
     * Gates the nearby-permission branch in requestPermissions on Android 12 and later; while it
     * is false only the location permission is asked for.
     */
    var permissionCheckPending = false
    var location: Location? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Reset to false by onResolved, so the location prompt can be offered again after the pause
     * dialog is resolved.
     */
    var permissionRequested = false // 位置情報権限のリクエスト実行を制御する
    /**
     * Reset to false when request code 4 comes back granted.
     */
    var bluetoothPermissionRequested = false // Bluetooth/近距離権限リクエスト実行を制御する
    /**
     * Per-second permission poll that startWifiConnect creates only on API 29; onDestroy,
     * onStampSpotFound and checkWifiChangePermission cancel it.
     */
    var wifiTimerTask: ScheduledFuture<*>? = null

    /**
     * networkCallback and wifiStateReceiver are created together by startWifiConnect and torn down
     * together by unregisterWifiReceiver.
     */
    var networkCallback: WifiNetworkCallback? = null
    var wifiStateReceiver: BroadcastReceiver? = null

    /**
     * Single worker thread that runs checkWifiChangePermission off the main thread; that method
     * hops back with runOnUiThread before it touches views.
     */
    val scheduler = ScheduledThreadPoolExecutor(1)

    /**
     * Cancelling the pause dialog does nothing here; only onResolved goes on with the permission
     * checks.
     */
    override fun onCanceled() {}

    /**
     * Wifi取得API
     */
    private fun getWifiAPI() {
        // The request goes out only when isJoining is exactly "1", the spot is not yet acquired
        // and it is a Wi-Fi spot; with spotData null the comparisons are false and nothing is
        // sent. The answer arrives on getWifiInfoLive and is handled by onWifiInfoResult.
        if ("1" == tour?.isJoining && spotData?.isAlreadyAcquisition == false && spotData?.isWifiSpot == true) {
            val map = ApiParams.createParams()
            map["stamprally_user_id"] = ApiParams.getUserId()
            map["stamprally_id"] = tourId
            val wifiSsid = spotData?.wifiSsid ?: ""
            map["wifi_ssid"] = wifiSsid
            map["spot_key"] = spotKey
            wifiInfoViewModel.getWifiInfo(map)
        }
    }

    /**
     * ツアー表示か？スポット表示か？で処理切替
     */
    private fun getData() {
        // Runs once the offline-data send has answered: a tour screen loads from the server and
        // clears old data, while a spot screen reads only the saved tour, whose result also lands
        // on tourLive and onTourResult.
        when (displayType) {
            DisplayType.TOUR -> loadTour(tourId, true)
            DisplayType.SPOT -> {
                val map = ApiParams.createParams()
                map["stamprally_id"] = tourId
                tourViewModel.getLocalTour(map, null, true)
            }
        }
    }

    /**
     * お知らせ一覧取得
     */
    internal fun getNotificationList() {
        // Shows the loading view first; onNotificationResult turns it off when the list arrives.
        binding.infoView.setLoading(true)
        val map = ApiParams.createParams()
        map["stamprally_user_id"] = ApiParams.getUserId()
        notificationViewModel.getNotifications(map, true)
    }

    /**
     * Visibility is set at once, but the text is filled later, when the location callback calls
     * showDistanceToSpotCenter.
     */
    private fun setDistanceTextToSpotCenter(spot: SpotData) {
        if (spot.isAlreadyAcquisition) {
            //取得済みの場合は、距離表記しない
            binding.spotDistanceToCenterText.gone()
        } else {
            binding.spotDistanceToCenterText.visible()
        }
        // The current location may be null in the callback; showDistanceToSpotCenter then shows
        // the unknown-distance text.
        locationProvider.requestCurrentLocation(this) { current -> showDistanceToSpotCenter(spot, current) }
    }

    /**
     * スポット中心座標から現在地までの距離を表示し、通信可能ならサーバーへ送信する
     */
    private fun showDistanceToSpotCenter(spot: SpotData, current: Location?) {
        // While the location service is paused (stop_service_task), a real fix is ignored and the
        // unknown-distance text is shown.
        val stopped = appSharedPreferences.getBoolean("stop_service_task", false)
        if (current != null && !stopped) {
            val results = FloatArray(3)
            Location.distanceBetween(
                spot.latitude ?: 0.0,
                spot.longitude ?: 0.0,
                current.latitude,
                current.longitude,
                results
            )
            // The distance is measured to the edge of the stamp range, not to the centre: 1250 m
            // away with stampRange 300 gives 950; 250 m away gives -50, shown as 0. A null range
            // counts as 0 and a null latitude or longitude as 0.0.
            var distance = (results[0] - (spot.stampRange?.toFloat() ?: 0.0f)).toInt()
            // Only distances under 1000 m are shown as a number and reported; from 1000 m on, the
            // not-in-range text is shown and nothing is sent.
            if (distance < 1000) {
                if (distance < 0) {
                    distance = 0
                }
                binding.spotDistanceToCenterText.text = languageManager.getText(
                    this,
                    getString(R.string.json_center),
                    getString(R.string.key_center_distance_m)
                ).replace("__distance__", distance.toString())
                // The distance is posted only while online, so offline readings are shown but not
                // sent.
                if (isNetworkAvailable()) {
                    val map = ApiParams.createParams()
                    map["stamprally_user_id"] = ApiParams.getUserId()
                    map["stamprally_id"] = tourId
                    map["spot_key"] = spotKey
                    // access_dt uses the device's default time zone and the 14-digit
                    // yyyyMMddHHmmss form; joinTour and sendWifiLog build the same field the same
                    // way.
                    map["access_dt"] =
                        SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time.time)
                    map["latitude"] = spot.latitude.toString()
                    map["longitude"] = spot.longitude.toString()
                    map["distance"] = distance.toString()
                    tourDetailViewModel.setUserSpotDistance(map)
                }
                return
            }
            binding.spotDistanceToCenterText.text = languageManager.getText(
                this,
                getString(R.string.json_center),
                getString(R.string.key_center_distance_not)
            )
            return
        }
        // With no fix or a paused service, the unknown-distance text is put into the same metre
        // template, in place of __distance__.
        val unknownDistance = languageManager.getText(
            this,
            getString(R.string.json_center),
            getString(R.string.key_center_distance_ng)
        )
        binding.spotDistanceToCenterText.text = languageManager.getText(
            this,
            getString(R.string.json_center),
            getString(R.string.key_center_distance_m)
        ).replace("__distance__", unknownDistance)
    }

    /**
     * Runs when the pause dialog is resolved; clearing permissionRequested first lets
     * requestPermissions ask for location again even if it already asked once.
     */
    override fun onResolved() {
        val current = tour
        if (current != null && appSharedPreferences.getBoolean("in_use")) {
            if (current.isApplicableForPermission()) {
                permissionRequested = false
                requestPermissions(false)
            }
        }
    }

    /**
     * Results come from PaymentActivity, PaymentSummaryActivity, the permission and battery
     * screens, the Wi-Fi add-networks screen (351) and the QR scanner, which takes the else
     * branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // A successful purchase returns the updated tour under "tour"; it replaces the stored
            // tour and the view is rebuilt for the current mode.
            REQUEST_TOUR_PURCHASE -> if (resultCode == RESULT_OK && intent != null) {
                val purchasedTour = intent.getParcelableExtra<TourType.Tour>("tour")!!
                tour = purchasedTour
                // The spot is found again by spotKey in the new tour; if it is missing, spotData
                // becomes null and updateSpotView returns at once.
                spotData = purchasedTour.spotData?.firstOrNull { spot -> spot.spotKey == spotKey }
                if (displayType == DisplayType.SPOT) {
                    updateSpotView(spotData)
                } else {
                    updateTourDetail(tour)
                }
                val message = getLocalizedString(
                    R.string.json_common,
                    R.string.key_dialogue_joiningcomplete_message
                ).replace("__tour__", tour?.title.toString())
                // The OK button asks for the battery exemption, and that helper's confirm or
                // cancel goes on with requestPermissions(false), so purchase leads on to the
                // permission prompts.
                val dialog = createAlertDialogBuilder(
                    message = message,
                    positiveText = getString(R.string.txt_ok),
                    positiveListener = { _, _ -> ignoreBatteryOptimization.request() }
                ).create()
                notificationManager.show(
                    AlertDialogFragment().apply { alertDialog = dialog },
                    "after_joined_dialog",
                    DialogPriority.HIGH
                )
            }

            // The bought-option dialog is shown before the tour is applied; it does not offer the
            // battery-exemption request that a tour purchase does.
            REQUEST_LIMITED_TOUR_PURCHASE -> if (resultCode == RESULT_OK && intent != null) {
                showSimpleDialog(
                    this,
                    "",
                    languageManager.getTextByResIds(
                        activity,
                        R.string.json_common,
                        R.string.common_DialoguebuyoptionMessage
                    ),
                    "OK",
                    "",
                    { dialog, _ -> dialog.dismiss() },
                    null
                )
                val purchasedTour = intent.getParcelableExtra<TourType.Tour>("tour")!!
                tour = purchasedTour
                spotData = purchasedTour.spotData?.firstOrNull { spot -> spot.spotKey == spotKey }
                if (displayType == DisplayType.SPOT) {
                    updateSpotView(spotData)
                } else {
                    updateTourDetail(tour)
                }
            }

            // Coming back from the settings screen takes the settings path: fromSettings true
            // makes any nearby request use ACTION_SETTINGS.
            REQUEST_PERMISSION -> requestPermissions(true)

            // Request code 350 belongs to the battery-optimisation helper, which reads the outcome
            // itself.
            350 -> ignoreBatteryOptimization.handleResult(requestCode, resultCode)

            // Request code 351 is what startWifiConnect uses for the add-networks screen on API 30
            // and later; any result other than OK counts as connection failure (error 5) and the
            // Wi-Fi watchers are removed.
            351 -> if (resultCode != RESULT_OK) {
                progressDialog?.dismiss()
                notificationManager.resume()
                showWifiError(5, wifiConfig?.ssid)
                unregisterWifiReceiver()
            }

            else -> {
                // Every other request code is handed to the scanner's parser; parseActivityResult
                // returns null for codes that are not its own, and then nothing else happens.
                if (resultCode == RESULT_OK) {
                    binding.infoView.setLoading(true)
                }
                val scanResult =
                    IntentIntegrator.parseActivityResult(requestCode, resultCode, intent) ?: return
                val contents = scanResult.contents
                // A scan with no contents is an error (type 2) only when the result was OK; a
                // cancelled scan ends silently.
                if (contents == null) {
                    if (resultCode == RESULT_OK) {
                        showQrError(2)
                    }
                    return
                }
                // QRコードの内容をスポットのパスワードで復号する
                val qrPassword = spotData?.qrPassword ?: ""
                var decrypted = ""
                // The scanned text is Base64 that is AES-decrypted with the spot's qrPassword
                // bytes as the key; any failure (bad Base64, a key of the wrong length, bad
                // padding) is swallowed and leaves decrypted empty, which ends in error 2 further
                // down.
                try {
                    val cipher = Cipher.getInstance("AES")
                    val key = SecretKeySpec(qrPassword.toByteArray(StandardCharsets.UTF_8), "AES")
                    val encrypted = Base64.decode(contents, Base64.DEFAULT)
                    cipher.init(Cipher.DECRYPT_MODE, key)
                    val plain = cipher.doFinal(encrypted)
                    // trim with it <= ' ' removes spaces and every control character at both ends,
                    // padding bytes included, before the JSON is parsed.
                    decrypted = String(plain, Charsets.UTF_8).trim { it <= ' ' }
                } catch (ignored: Exception) {
                }
                val qrSpot: QRSpot?
                if (decrypted.isNotEmpty()) {
                    try {
                        // The decrypted JSON becomes a QRSpot; its qrValue is then replaced with a
                        // Base64 (NO_WRAP) of the raw scanned text, so the receiver gets the code
                        // exactly as scanned.
                        val parsed = JsonParser.moshi.adapter(QRSpot::class.java).fromJson(decrypted)
                        qrSpot = if (parsed != null) {
                            val encoded = Base64.encodeToString(
                                contents.toByteArray(Charsets.UTF_8),
                                Base64.NO_WRAP
                            )
                            parsed.copy(qrValue = encoded.trim())
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // A JSON parse failure reports error 2 at once, before the suspended or
                        // paused check, so such a code never yields error 4.
                        showQrError(2)
                        return
                    }
                } else {
                    qrSpot = null
                }
                // This check runs after decoding, so a suspended tour or paused service reports
                // error 4 for any code that parsed, readable or not.
                if (isStampBlocked()) {
                    showQrError(4)
                    return
                }
                val currentTour = tour
                // A stamp is taken only when the tour is absent or allows stamps, decryption gave
                // text, and the code's spotPublicId equals the shown spot's; any other combination
                // falls through to error 2.
                if ((currentTour == null || currentTour.isApplicableForStamp()) && decrypted.isNotEmpty() && qrSpot != null) {
                    if (qrSpot.spotPublicId == spotData?.spotPublicId) {
                        val currentTimeMillis = System.currentTimeMillis()
                        val openTour = tour
                        // The tour's open dates and then the spot's daily hours are checked
                        // against the same instant; a null tour or spot passes its check.
                        if (openTour == null || openTour.isInOpenDate(currentTimeMillis)) {
                            val spot = spotData
                            if (spot == null || spot.isInSpotTime(currentTimeMillis)) {
                                // The stamp service is started and the QR spot handed to
                                // stampReceiver, which takes the stamp from there; this screen
                                // only dismisses the loading view when asked.
                                startStampService { binding.infoView.dismiss() }
                                stampReceiver.qrSpot = qrSpot
                                return
                            }
                        }
                        // The code belongs to this spot but the time is outside the tour's dates
                        // or the spot's hours: error 1.
                        showQrError(1)
                        return
                    }
                }
                showQrError(2)
            }
        }
    }

    /**
     * Closes the screen with no exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Order matters: initViews sets the lateinit displayType and builds nearbyReceiver and
     * nearbyStorageReceiver, which registerReceivers and the spot check below read; observers must
     * exist before sendOfflineData answers, since that answer calls getData.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            setContentView(binding.root)
            initViews()
            setUpEvent()
            registerReceivers()
            observeLiveData()
            setParameterResolver(this)
            // The first tour load happens through this call's result, handled by the
            // offlineWithoutStampLive observer.
            sendOfflineData(tourId)
            if (displayType == DisplayType.SPOT) {
                startBeaconScan()
            }
        } catch (e: Exception) {
            // Any exception during setup shows the error dialog, whose OK closes the screen;
            // setPaddingBottom below still runs either way.
            showInitErrorDialog { finish() }
        }
        setPaddingBottom(R.id.content)
    }

    /**
     * The Wi-Fi watchers and the permission poll are stopped before the activity goes; the handler
     * message is sent only if the dialog manager's state has a handler.
     */
    override fun onDestroy() {
        unregisterWifiReceiver()
        wifiTimerTask?.cancel(true)
        val handler = notificationManager.state.handler
        // Message 3 is passed to the dialog manager's handler as is; its handling is done there.
        handler?.obtainMessage(3)?.sendToTarget()
        super.onDestroy()
    }

    /**
     * Request code 1 is the CALL_PHONE prompt from the contact text, 3 the location prompt, and 4
     * the nearby prompt sent through the receivers.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone()
            }
        } else if (requestCode == 3) {
            // After the location answer on Android 12 and later, nearby permissions are asked next
            // if Bluetooth is not granted, with firstCheck false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!permissionUtil.isGranted(Permissions.BLUETOOTH)) {
                    requestNearbyPermission(false)
                }
            }
        } else if (requestCode == 4) {
            // A denied nearby request is retried through checkNearbyPermission: with the system
            // still willing to explain, it asks again; otherwise ACTION_SETTINGS sends the user
            // toward the app settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!permissionUtil.isGranted(Permissions.NEARBY)) {
                    val action = if (permissionUtil.shouldShowRationale(permissions.toList())) {
                        ACTION_REQUEST_PERMISSION
                    } else ACTION_SETTINGS
                    checkNearbyPermission(action)
                } else {
                    // Only a grant clears the flag, so after a denial requestPermissions does not
                    // ask for nearby permissions again on this screen.
                    bluetoothPermissionRequested = false // 許可されたのでフラグをリセット
                }
            }
        }
    }

    /**
     * The distance line is recomputed on each return to the screen, since the user may have moved.
     */
    override fun onResume() {
        super.onResume()
        spotData?.let {
            setDistanceTextToSpotCenter(it)
        }
    }

    /**
     * 呼び出し元のScanActivityでScan後にSpotKey取得するために使用
     */
    fun getCurrentSpotKey(): String = spotKey

    /** The Wi-Fi stamp check of this screen is running ([receiving]) or over (the Wi-Fi timer clears it). */
    fun updateReceivingState(receiving: Boolean) {
        // Set to false, onStampSpotFound stops reacting to found stamps for the Wi-Fi check.
        stampReceiver.isWifiChecking = receiving
    }

    /** [getCurrentSpotKey] as the stamp receiver reads it. */
    val currentSpotKey: String
        /**
         * Reads the same spotKey as getCurrentSpotKey, under a separate JVM getter name so the two
         * do not clash.
         */
        @JvmName("currentSpotKeyValue") get() = spotKey

    /**
     * 電話発信
     */
    fun callPhone() {
        // ACTION_CALL dials straight away; a missing permission or a missing dialler throws, and
        // the error is only logged.
        try {
            val intent = Intent("android.intent.action.CALL")
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("Call", e.toString())
        }
    }

    /**
     * Bluetoothが有効かどうか
     */
    private fun getBluetoothEnabledSafe(): Boolean {
        // A device without the Bluetooth feature reports false; if the default adapter is missing
        // or the call throws, the catch also reports false.
        val pm = packageManager
        return if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            false
        } else {
            try {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                adapter.isEnabled
            } catch (ignored: Exception) {
                false
            }
        }
    }

    /**
     * Bluetoothが有効かどうかの判定を行う。
     *
     * 有効な場合はtrueを、無効または情報取得に失敗した場合はダイアログを表示してfalseを返却する。
     */
    fun checkBluetoothEnabled(): Boolean {
        // When Bluetooth is off, the dialog is queued and false is returned at once, without
        // waiting for the user; the Settings button opens the Bluetooth settings.
        val isBluetoothEnabled = getBluetoothEnabledSafe()
        if (!isBluetoothEnabled) {
            val title = languageManager.getText(
                this,
                getString(R.string.json_common),
                getString(R.string.common_dialog_bluetooth_error_title)
            )
            val message = languageManager.getText(
                this,
                getString(R.string.json_common),
                getString(R.string.common_dialog_bluetooth_error_message)
            )
            val positive = languageManager.getText(
                this,
                getString(R.string.json_common),
                getString(R.string.common_dialog_setting)
            )
            val negative = languageManager.getText(
                this,
                getString(R.string.json_common),
                getString(R.string.common_dialog_cancel)
            )
            val dialog = createAlertDialogBuilder(
                title,
                message,
                positive,
                negative,
                { _, _ -> startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) },
                { dialogInterface, _ -> dialogInterface.dismiss() }
            ).create()
            // The dialog cannot be dismissed by back or an outside tap; only its buttons close it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            notificationManager.show(
                AlertDialogFragment().apply { alertDialog = dialog },
                DIALOG_BLUETOOTH,
                DialogPriority.MEDIUM
            )
            return false
        }
        return true
    }

    /**
     * カメラ起動
     */
    fun openCamera() {
        // The flag is only read here, not written; when it is false, CameraDialog is shown every
        // time and its positive button opens the camera.
        val showDialog = appSharedPreferences.getBoolean(KEY_SHOWED_DIALOG_CAMERA_CODE)
        if (showDialog) {
            startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
        } else {
            val dialog = CameraDialog()
            dialog.setOnPositiveClickListener {
                startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
            }
            dialog.show(supportFragmentManager, CAMERA_DIALOG)
        }
    }

    /**
     * 近距離・位置情報権限チェック
     */
    fun checkNearbyPermission(action: String) {
        // Three cases: with neither nearby nor location granted, NearbyAndStorageReceiver is asked
        // through "check_nearby_storage"; with nearby missing, NearbyReceiver through
        // "check_nearby"; with nearby granted, location is requested directly.
        if (!permissionUtil.hasNearbyPermission() && !permissionUtil.hasLocationPermission()) {
            // firstCheck is true only for ACTION_REQUEST_PERMISSION; ACTION_SETTINGS passes false,
            // which lets the receivers and requestLocationPermission go to settings.
            val firstCheck = action == ACTION_REQUEST_PERMISSION
            val intent = Intent("check_nearby_storage")
                .apply { putExtra("first_nearby_storage_check", firstCheck) }
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            return
        }

        if (!permissionUtil.hasNearbyPermission()) {
            requestNearbyPermission(action == ACTION_REQUEST_PERMISSION)
            return
        }
        requestLocationPermission(action == ACTION_REQUEST_PERMISSION)
    }

    /** Asks for the nearby (Bluetooth scan) permissions through NearbyReceiver ("check_nearby"). */
    private fun requestNearbyPermission(firstCheck: Boolean) {
        // Sent through LocalBroadcastManager, so only receivers registered in this process, here
        // NearbyReceiver, get it.
        val intent = Intent("check_nearby").apply { putExtra("first_nearby_check", firstCheck) }
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Asks for the location permissions (result: request code 3, which goes on to the nearby
     * permissions). After a permanent denial ([firstCheck] false and no rationale) the app settings open.
     */
    private fun requestLocationPermission(firstCheck: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val permissions = PermissionConstants.locationPermissions as ArrayList<String>
        // With every location permission already granted the system request is still made, so
        // onRequestPermissionsResult code 3 runs and can go on to the nearby step.
        if (firstCheck || permissionUtil.hasAllPermissions(permissions)) {
            permissionUtil.requestPermissions(3, permissions)
        } else {
            permissionUtil.openAppSettings(null)
        }
    }

    /** QR stamps are not taken while the tour is suspended or the location service is paused. */
    private fun isStampBlocked(): Boolean =
        tour?.isSuspending() == true || appSharedPreferences.getBoolean("stop_service_task", false)

    /** The paused-GPS dialog over this screen reports to [resolver] (onResolved re-checks permissions). */
    private fun setParameterResolver(resolver: ParameterResolver) {
        // Only PauseDialogFragments already in the fragment manager at this call get the resolver,
        // which is the case after a configuration change or restore.
        supportFragmentManager.fragments.filterIsInstance<PauseDialogFragment>().forEach { it.setOnButtonClick(resolver) }
    }

    /** A spot screen scans for its beacon at once; without Bluetooth the Bluetooth dialog is shown instead. */
    private fun startBeaconScan() {
        // checkBluetoothEnabled shows the Bluetooth dialog itself when it returns false, so
        // nothing else is needed here.
        if (checkBluetoothEnabled()) {
            startStampService { binding.infoView.dismiss() }
        }
    }

    /** The screen could not be set up: a dialog whose OK runs [onOk]. */
    private fun showInitErrorDialog(onOk: () -> Unit) {
        // The dialog dismisses itself before onOk runs.
        createSimpleDialog(
            this,
            getLocalizedString(R.string.json_common, R.string.common_dialogue_error_message_title),
            getLocalizedString(R.string.json_common, R.string.common_dialogue_error_message),
            getLocalizedString(R.string.json_common, R.string.common_dialog_ok),
            null
        ) { dialog, _ ->
            dialog.dismiss()
            onOk()
        }.show()
    }

    /** The toolbar for the applied tour: the scan-stamp button only on a spot of a joined tour. */
    private fun updateHeader() {
        // The button is only ever hidden here: on a tour screen, or when the tour is not joined or
        // not loaded.
        if (displayType != DisplayType.SPOT || tour?.isJoining() != true) {
            binding.toolbar.imageScanStamp.visibility = View.GONE
        }
    }

    /** The join and camera buttons for the applied tour ([joining]: the tour is joined; WifiAcquisitionDialogFragment after a connect). */
    fun updateJoinButtons(joining: Boolean) {
        // isJoining is stored even when tour is null; the buttons are set up only once a tour
        // exists.
        isJoining = joining
        val current = tour ?: return
        // TourButtonHelper wires the join button to joinTour, passing whether the press came from
        // the user.
        TourButtonHelper.setupButtons(
            this,
            binding.buttonJoinTour,
            binding.buttonCamera,
            current
        ) { fromUserAction -> joinTour(fromUserAction) }
    }

    /** No connection while loading: retry runs [onRetry], cancel shows the saved tour ([onUseSaved]). */
    private fun showOfflineDialog(onRetry: () -> Unit, onUseSaved: () -> Unit) {
        showConnectionErrorDialog(onRetry, onUseSaved)
    }

    /** No connection for the camera's frame download. */
    private fun showOfflineError() = showConnectionError()

    /**
     * Tour情報Apply処理
     * @param tour ツアー
     */
    fun applyTour(tour: TourType.Tour?) {
        // A null tour is ignored, keeping what is shown; all other results replace tour and
        // spotData.
        tour ?: return
        this.tour = tour
        // The shown spot is found by spotKey; a spotKey of "null" from a missing extra matches
        // nothing, and the spot view then stays empty.
        spotData = tour.spotData?.firstOrNull { spot -> spot.spotKey == this.spotKey }
        isJoining = this.tour?.isJoining() ?: false
        // The receiver gets the new tour before the views are redrawn, so stamp events from then
        // on are judged against it.
        stampReceiver.tour = tour

        // Shown here for both modes; updateTourDetail hides the map link and distance again for a
        // tour, and updateSpotView hides them for some map states.
        binding.spotDetailMapText.visible()
        binding.spotDistanceToCenterText.visible()
        binding.buttonCamera.visible()
        binding.layoutButton.visible()

        updateHeader()
        updateJoinButtons(tour.isJoining())
        // Each mode reports its own screen name to Firebase Analytics before its views are filled.
        when (displayType) {
            DisplayType.SPOT -> {
                FirebaseAnalytics.getInstance(this)
                    .setCurrentScreen(this, "SpotFragment", "SpotFragment")
                updateSpotView(spotData)
            }

            DisplayType.TOUR -> {
                FirebaseAnalytics.getInstance(this)
                    .setCurrentScreen(this, "TourDetailFragments", "TourDetailFragments")
                updateTourDetail(tour)
            }
        }
        //SchemeURI経由の遷移の場合はextrasの「scheme_name」がtourdetailならnullを入れる
        val extras = intent.extras
        // A launch through the tourdetail scheme writes null into the schemeName and tid extras
        // and puts them back on the intent.
        if (extras != null && extras.containsKey("scheme_name")
            && extras.getString("scheme_name", "") == "tourdetail"
        ) {
            extras.putString("schemeName", null)
            extras.putString("tid", null)
            intent.putExtras(extras)
        }
    }

    /**
     * ツアー取得処理
     * @param tourId ツアーID
     * @param clear クリアflag
     */
    fun loadTour(tourId: String, clear: Boolean) {
        // A load is attempted only when the active network reports transport 1 or 0 together with
        // capability 16; otherwise the offline dialog is shown.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (capabilities != null && (capabilities.hasTransport(1) && capabilities.hasCapability(16)
                        || capabilities.hasTransport(0) && capabilities.hasCapability(16))
            ) {
                val map = ApiParams.createParams()
                map["stamprally_id"] = tourId
                map["type"] = "1"
                // checkCode holds "null" when the launch had no check_cd; only then is the search
                // keyword used, sent as check_cd when isCheckCode accepts it and as q otherwise,
                // e.g. checkCode "null" with a keyword that fails the check gives q=keyword.
                if (checkCode != "null") {
                    map["check_cd"] = checkCode
                } else if (!searchKeyword.isBlank()) {
                    if (BaseActivity.isCheckCode(searchKeyword)) {
                        map["check_cd"] = searchKeyword
                    } else {
                        map["q"] = searchKeyword
                    }
                }
                map["stamprally_user_id"] = ApiParams.getUserId()
                // The loading view stays until onTourResult dismisses it.
                binding.infoView.setLoading(true)
                tourViewModel.getTour(map, true, clear, true)
                return
            }
        }
        // Retry loads this.tourId again with clearing; the other button shows the saved tour
        // through loadLocalTour.
        binding.infoView.dismiss()
        showOfflineDialog(
            { loadTour(this.tourId, true) },
            { loadLocalTour(tourId) }
        )
    }

    /**
     * QRコード読み取り起動
     */
    fun openQrScanner() {
        // Starts a QR-only scan in CustomQRScanActivity, with the tour ID and the spot key as
        // extras; the result comes back to onActivityResult's else branch.
        IntentIntegrator(this).apply {
            setDesiredBarcodeFormats(listOf("QR_CODE"))
            addExtra("PROMPT_MESSAGE", "")
            addExtra("BEEP_ENABLED", false)
            addExtra("tour_id", tourId)
            addExtra("stamp_spot_key", spotData?.spotKey)
            setCaptureActivity(CustomQRScanActivity::class.java)
        }.initiateScan()
    }

    /**
     * 課金起動
     *
     * @param paymentType 課金タイプ
     * @param canBuyCourse 保険コースを買うか
     */
    /**
     * The tour from the response (the loaders' TourDetailResponse); its stamp images are fetched,
     * then [onDone] runs ([onError] with the failure message).
     */
    fun handleResponse(response: Any?, onDone: () -> Any?, onError: (String?) -> Any?) {
        // Only the first mapped tour is used; an empty or null response leaves the current tour in
        // place, and the image step then uses whatever tour is already stored.
        val loaded = mapper.toTours((response as BaseTourModel?)?.data ?: emptyList()).firstOrNull()
        if (loaded != null) {
            applyTour(loaded)
        }
        // Without a stamp-image archive URL, onDone runs at once and nothing is fetched.
        val url = tour?.stampImageZipUrl
        if (url.isNullOrBlank()) {
            onDone()
            return
        }
        // observeNext waits for the next spot-image result only; the spotImageLive observer from
        // observeLiveData also gets it and unpacks the archive, while this one only reports done
        // or the error message.
        tourViewModel.spotImageLive.observeNext(this) { result ->
            if (result is Success<*>) onDone() else onError(result.message)
        }
        tourViewModel.getSpotImage("id", "st", url)
    }

    /** The battery-optimisation dialog's confirm / cancel (DetailActivityAction 21): go on with the permission requests. */
    fun handleCallbackAction() = requestPermissions(false)

    /** The stamp images are in place (DetailActivityAction 25, before a held-back click is replayed): the camera button's count. */
    fun prepareView() = updatePhotoCount(tour?.stampRallyId)

    /** What the limited-information purchase button buys. */
    val paymentType: String get() = PaymentType.COURSE_LIMITED_INFORMATION.value

    /** The purchase button's click: payment without the insurance course. */
    fun startPayment(paymentType: String) = openPayment(paymentType, false)

    /** A location fix for [spot] (ActivityAction 22): the distance line under the spot. */
    fun updateSpotDistance(spot: SpotData, location: Location) = showDistanceToSpotCenter(spot, location)

    fun openPayment(paymentType: String, canBuyCourse: Boolean) {
        // The request code decides which onActivityResult branch handles the purchase:
        // limited-information payments return to REQUEST_LIMITED_TOUR_PURCHASE, all others to
        // REQUEST_TOUR_PURCHASE.
        val requestCode = if (paymentType == PaymentType.COURSE_LIMITED_INFORMATION.value) {
            REQUEST_LIMITED_TOUR_PURCHASE
        } else REQUEST_TOUR_PURCHASE
        startActivityForResult(
            Intent(this, PaymentActivity::class.java).apply {
                putExtra("tour", tour)
                putExtra("payment_type", paymentType)
                // purchase_type is always "2" from this screen.
                putExtra("purchase_type", "2")
                //保険コース加入有無 true/false
                putExtra("include_course", canBuyCourse)
            }, requestCode
        )

        // No transition animation is played when the payment screen opens.
        overridePendingTransition(0, 0)
    }

    /**
     * 各種LiveDataの監視
     */
    fun observeLiveData() {
        // The offline-data result, whatever it holds, starts the first load through getData.
        observeResult(offlineViewModel.offlineWithoutStampLive, this) { getData() }
        //ツアー取得
        observeResult(tourViewModel.tourLive, this) { result -> onTourResult(result) }
        //ツアー参加
        observeResult(tourDetailViewModel.joinTourLive, this) { result -> onJoinTourResult(result) }
        //休憩投稿
        observeResult(tourDetailViewModel.suspendTourLive, this) { result -> onSuspendTourResult(result) }
        //休憩更新
        observeResult(tourViewModel.updateSuspendTourLive, this) {
            // The stored suspend state has changed, so the tour is reloaded without clearing, and
            // the loading view is closed.
            loadTour(tourId, false)
            binding.infoView.dismiss()
        }
        //通知取得
        observeResult(notificationViewModel.notificationLive, this) { result -> onNotificationResult(result) }
        //Wifi取得
        observeEvent(wifiInfoViewModel.getWifiInfoLive, this) { result -> onWifiInfoResult(result) }
        //Wifi情報(Wi2)
        observeEvent(wifiInfoViewModel.getWifi2Live, this) { result -> onWifi2Result(result) }
        //Wifi情報(Config)
        observeEvent(wifiInfoViewModel.getWifiConfigLive, this) { result ->
            if (result is Success<*>) {
                // The config arrives as a list and only its first item is kept; an empty list
                // stores null. The API call below runs even when the result failed.
                val config = result.data
                if (config != null) {
                    serverWifiConfig = (config as List<*>).firstOrNull() as WifiConfigModel?
                }
            }
            getWifiAPI()
        }
        //課金情報
        observeResult(orderViewModel.getOrderLive, this) { result -> onOrderResult(result) }
        //スポット画像取得
        observeResult(tourViewModel.spotImageLive, this) { result -> onSpotImageResult(result) }
    }

    /**
     * 限定動画の埋め込み
     *
     * @param limitedInfo 限定情報
     */
    fun showLimitedMovie(limitedInfo: LimitedInfo) {
        // An empty movieId hides the section, and the loading indicator with it; a null movieId is
        // not equal to "" and takes the movie path.
        if (limitedInfo.movieId != "") {
            binding.layoutLimitedInfo.limitedMovieContainer.visible()
            val param = binding.layoutLimitedInfo.limitedMovieContainer.layoutParams as LinearLayout.LayoutParams
            // The container gets 9/16 of the screen width, e.g. 1080 px wide gives 607.5, rounded
            // to 608 px.
            param.height = (sizeManager.screenWidth * 0.5625f).roundToInt()
            binding.layoutLimitedInfo.limitedMovieContainer.layoutParams = param
            // Offline, the container is hidden again and the offline message shown, so the
            // player's size is set but nothing is loaded.
            if (!isNetworkAvailable()) {
                binding.layoutLimitedInfo.limitedMovieContainer.gone()
                binding.layoutLimitedInfo.limitedMovieNetworkError.visible()
                binding.layoutLimitedInfo.limitedMovieNetworkError.text = languageManager.getText(
                    this,
                    getString(R.string.json_tour_detail),
                    getString(R.string.key_webview_offlline_message)
                )
                return
            }
            val webSettings = binding.layoutLimitedInfo.limitedMovieWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            // A null autoplay value counts as 0; the value is handed to the web view client.
            val movieAutoPlay = limitedInfo.movieAutoPlay?.toInt() ?: 0
            // Web content debugging is turned on only when the app is built debuggable.
            android.webkit.WebView.setWebContentsDebuggingEnabled(
                (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            binding.layoutLimitedInfo.limitedMovieWebView.webViewClient =
                LimitedMovieWebViewClient(this, movieAutoPlay)
            binding.layoutLimitedInfo.limitedMovieWebView.webChromeClient =
                FullscreenChromeClient(binding.fullscreenContainer)
            // The movie URL is the fixed prefix from resources with the movie ID appended.
            val loadUrl = getString(R.string.key_stamp_rally_detail_movie_url) + limitedInfo.movieId
            binding.layoutLimitedInfo.limitedMovieWebView.loadUrl(loadUrl)
            binding.layoutLimitedInfo.limitedMovieNetworkError.gone()
            return
        }
        // Reached only when there is no movie ID.
        binding.layoutLimitedInfo.limitedProgress.gone()
        binding.layoutLimitedInfo.limitedMovieContainer.gone()
    }

    /**
     * 位置情報・近距離権限のリクエストを行う。
     */
    fun requestPermissions(fromSettings: Boolean) {
        // Nothing is asked without a tour, while the in_use preference is false, or when the tour
        // does not call for permissions.
        val current = tour ?: return
        if (!appSharedPreferences.getBoolean("in_use") || !current.isApplicableForPermission()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, with permissionCheckPending set, stamps left to take and
            // Bluetooth on, only the nearby step runs, once per flag; location is not asked in
            // that call.
            if (permissionCheckPending && current.hasNotAcquiredLanraDorStamp()) {
                if (getBluetoothEnabledSafe()) {
                    // bluetoothPermissionRequested keeps this to one attempt until a grant clears
                    // it in onRequestPermissionsResult.
                    if (!permissionUtil.isGranted(Permissions.NEARBY) && !bluetoothPermissionRequested) {
                        bluetoothPermissionRequested = true // リクエストを試みたのでフラグを立てる
                        checkNearbyPermission(if (fromSettings) ACTION_SETTINGS else ACTION_REQUEST_PERMISSION)
                    }
                    return
                }
            }
            // Location is asked at most once while permissionRequested is set; onResolved clears
            // the flag to allow one more try.
            if (!permissionUtil.isGranted(Permissions.LOCATION) && !permissionRequested) {
                permissionRequested = true
                requestLocationPermission(true)
            }
        } else if (!permissionUtil.isGranted(Permissions.LOCATION) && !permissionRequested) {
            permissionRequested = true
            requestLocationPermission(true)
        }
    }

    /**
     * スタンプなしのオフラインデータ送信
     */
    fun sendOfflineData(tourId: String) {
        // The result lands on offlineWithoutStampLive, which calls getData.
        val map = ApiParams.createParams()
        map["stamprally_user_id"] = ApiParams.getUserId()
        offlineViewModel.sendOfflineDataWithoutStamp(tourId, map)
    }

    /**
     * Wifi-Log送信API
     */
    fun sendWifiLog(log: String) {
        val map = ApiParams.createParams()
        map["stamprally_user_id"] = ApiParams.getUserId()
        // type "1" and access_dt are sent with every log; the text itself is built by the caller.
        map["type"] = "1"
        map["access_dt"] = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time.time)
        map["log"] = log
        wifiInfoViewModel.sendWifiLog(map)
    }

    /**
     * Receiverの登録
     * - 共通: Stamp状況受信Receiver
     * - Spot表示の場合: Bluetooth・近距離権限・近距離/ストレージ権限Receiver
     */
    fun registerReceivers() {
        // Registrations are added to receiverRegistrations; the stamp receiver is always added,
        // and the Bluetooth and permission receivers only on a spot screen.
        receiverRegistrations.add(ReceiverRegistration(this, stampReceiver))
        // nearbyReceiver and nearbyStorageReceiver are lateinit, so initViews must have run before
        // this call.
        if (displayType == DisplayType.SPOT) {
            receiverRegistrations.add(ReceiverRegistration(this, bluetoothReceiver))
            receiverRegistrations.add(ReceiverRegistration(this, nearbyReceiver))
            receiverRegistrations.add(ReceiverRegistration(this, nearbyStorageReceiver))
        }
    }

    /**
     * クリックリスナー・スクロールリスナー紐付け
     */
    fun setUpEvent() {
        binding.toolbar.btnLeft.setOnSingleClickListener { onBackPressed() }
        // The toolbar stamp button starts the scanner for a QR spot and the Wi-Fi chain through
        // getWifiAPI for a Wi-Fi spot; with no spot, or a spot of neither kind, it does nothing.
        binding.toolbar.imageScanStamp.setOnSingleClickListener {
            spotData?.let {
                if (it.isQRSpot) {
                    openQrScanner()
                } else if (it.isWifiSpot) {
                    getWifiAPI()
                }
            }
        }
        //地図リンク
        binding.spotDetailMapText.setOnSingleClickListener {
            spotData?.let {
                // Opens a geo: URI with the spot's coordinates; a null coordinate gives the text
                // "null" in it.
                openUrl("geo:${it.latitude},${it.longitude}")
            }
        }
        binding.btnMap.setOnSingleClickListener { DetailActivityAction(this, 10).invoke() }
        //参加・一旦休憩
        binding.buttonJoinTour.setOnSingleClickListener { DetailActivityAction(this, 11).invoke() }
        //スポット連絡先
        binding.spotContactText.setOnSingleClickListener {
            // The number is stored first, because callPhone reads it only after request code 1 is
            // granted; a spot without tel leaves an empty number.
            phoneNumber = spotData?.tel ?: ""
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
        }
        //ツアー連絡先
        binding.tourContactText.setOnSingleClickListener { openUrl(tour?.detail?.contactUrl) }
        //限定情報購入
        binding.layoutLimitedInfo.layoutPurchase.btnPurchase.setOnSingleClickListener {
            // Buys the limited option without the insurance course, returning to
            // REQUEST_LIMITED_TOUR_PURCHASE.
            openPayment(PaymentType.COURSE_LIMITED_INFORMATION.value, false)
        }
        binding.txtLinkUrl.setOnSingleClickListener {
            // The link comes from the spot on a spot screen and from the tour detail on a tour
            // screen; openUrl ignores a null or empty link.
            openUrl(if (displayType == DisplayType.SPOT) spotData?.siteUrl else tour?.detail?.siteUrl)
        }
        binding.txtOpenApp.setOnSingleClickListener { openUrl(spotData?.intentUrl) }
        // スクロールに応じてボタンエリアを表示・非表示
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            // With a loaded tour that is not joined, the button area stays put; with no tour yet,
            // scrolling still hides and shows it.
            val current = tour
            if (current != null && !current.isJoining()) {
                return@addOnScrollChangedListener
            }
            // Scrolling down hides the button area with a slide-down and scrolling up shows it
            // with a slide-up; the animation plays only when the visibility actually changes.
            if (binding.scrollView.scrollY > lastScrollY) {
                val view = binding.layoutButton
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim)
                if (view.visibility == View.VISIBLE) {
                    view.startAnimation(animation)
                    view.gone()
                }
            } else if (binding.scrollView.scrollY < lastScrollY) {
                val view = binding.layoutButton
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_anim)
                if (view.visibility == View.GONE) {
                    view.startAnimation(animation)
                    view.visible()
                }
            }
            // Updated after every event, including the ones where nothing moved.
            lastScrollY = binding.scrollView.scrollY
        }
        // onCameraButtonClicked chooses between the frame camera, the image download and the plain
        // camera.
        binding.buttonCamera.setOnSingleClickListener { onCameraButtonClicked() }
        binding.tourWifiLicenseText.setOnSingleClickListener { openUrl(tour?.wifi?.licenseUrl) }
        binding.spotWifiLicenseText.setOnSingleClickListener { openUrl(tour?.wifi?.licenseUrl) }
    }

    /**
     * 画面初期化
     *
     * 各Receiverやダイアログなどの初期化を行う
     */
    fun initViews() {
        // Only the extra "SPOT" selects the spot mode; any other value or no extra at all gives
        // the tour mode.
        displayType =
            if (intent.getStringExtra("type") != SPOT_TYPE) DisplayType.TOUR else DisplayType.SPOT
        // A missing extra becomes "null" here, and that text is then sent as the tour ID.
        tourId = intent?.getStringExtra("tour_id").toString()
        checkCode = intent?.getStringExtra("check_cd").toString()
        spotKey = intent?.getStringExtra("spot_key").toString()
        spotInfoTitle = getString(R.string.json_spot_info)
        tourDetailTitle = getString(R.string.json_tour_detail)
        binding.toolbar.setup(true, false, false)

        // The dialog queue is reset before the stamp receiver is wired to it.
        notificationManager.reset()
        // The photo-count callbacks differ: a count change reads the stored tour's ID, while a
        // tour change uses the ID of the tour that arrived.
        stampReceiver.setCallbacks(
            onStampSpotFound = { spots -> onStampSpotFound(spots) },
            onWifiSpotFound = { spots -> onWifiSpotFound(spots) },
            onPhotoCountChanged = { updatePhotoCount(tour?.stampRallyId) },
            onSpotsChanged = { spots -> onSpotsChanged(spots) },
            onTourChanged = { changedTour -> updatePhotoCount(changedTour.stampRallyId) },
            onLanraDorPresence = { present -> DetailActivityCallback(this, 15).invoke(present) }
        )

        // Built here and not lazily, because registerReceivers, called right after in onCreate,
        // reads both lateinit fields.
        nearbyReceiver = NearbyReceiver(this, permissionUtil, languageManager, notificationManager) { }
        nearbyStorageReceiver =
            NearbyAndStorageReceiver(this, permissionUtil, languageManager, notificationManager)
        // Confirming and cancelling the battery exemption both lead to requestPermissions(false).
        ignoreBatteryOptimization.onConfirm = { requestPermissions(false) }
        ignoreBatteryOptimization.onCancel = { requestPermissions(false) }

        notificationMapper = NotificationMapper()
        // The title text comes from the spot-info or the tour-detail text category, depending on
        // the mode.
        val title = if (displayType == DisplayType.SPOT) spotInfoTitle else tourDetailTitle
        binding.toolbar.setToolBarTitle(
            languageManager.getText(this, title, getString(R.string.header_title))
        )
    }

    /**
     * スポット共通処理(限定情報の表示)
     *
     * @param limitedInfo 限定情報
     */
    fun showLimitedNotice(limitedInfo: LimitedInfo) {
        // An acquired spot shows the full content and its movie; otherwise the content is cut to
        // 60 dp under a gradient, with the notice explaining that the information opens once the
        // stamp is taken.
        if (spotData?.isAlreadyAcquisition == true) {//獲得済み
            binding.layoutLimitedInfo.limitedNoticeContainer.gone()
            binding.layoutLimitedInfo.limitedMovieContainer.visible()
            binding.layoutLimitedInfo.limitedGradient.gone()
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.layoutLimitedInfo.limitedContent.layoutParams = param
            showLimitedMovie(limitedInfo)
        } else {
            // The clipped height is 60 dp, converted to pixels by dpToPx.
            val param = binding.layoutLimitedInfo.limitedContent.layoutParams as LinearLayout.LayoutParams
            param.height = dpToPx(60)
            binding.layoutLimitedInfo.limitedContent.layoutParams = param
            binding.layoutLimitedInfo.limitedMovieContainer.gone()
            binding.layoutLimitedInfo.limitedNoticeContainer.visible()
            binding.layoutLimitedInfo.limitedGradient.visible()
            binding.layoutLimitedInfo.limitedNoticeContainer.visible()
            binding.layoutLimitedInfo.limitedNoticeMessage.text = languageManager.getText(
                this,
                spotInfoTitle,
                getString(R.string.key_limited_info_message)
            )
            binding.layoutLimitedInfo.limitedNoticeAnnotation.text = languageManager.getText(
                this,
                getString(R.string.json_common),
                getString(R.string.key_stampacquisition_annotation)
            )
        }
    }

    /**
     * QR取得エラーダイアログ表示
     */
    fun showQrError(errorType: Int) {
        // The error type is set on the dialog before it is shown, and the loading view is closed
        // afterwards.
        QRErrorDialog().apply {
            setErrorType(errorType)
            show(supportFragmentManager, "QRErrorDialog")
        }
        binding.infoView.dismiss()
    }

    /**
     * 接続エラーダイアログ表示
     */
    fun showConnectionError() {
        // The title and message come from plain resources; only the OK text goes through the
        // language lookup.
        val title = getString(R.string.splash_dialog_connection_error_title)
        createSimpleDialog(
            this,
            title,
            getString(R.string.splash_dialog_connection_error_message),
            getLocalizedString(R.string.json_common, R.string.common_dialog_ok),
            ""
        ) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * WifiError:
     * 1:スポット外
     * 2:未参加・休憩中
     * 3:取得済み
     * 4:Wifi無効
     * 5:接続失敗
     * @param errorId エラーId
     * @param ssid SSID
     */
    fun showWifiError(errorId: Int, ssid: String?) {
        // Queued with HIGH priority under one tag for every Wi-Fi error; a null SSID becomes empty
        // text.
        val dialog = WifiStampErrorDialog()
        dialog.errorType = errorId
        dialog.ssid = ssid ?: ""
        notificationManager.show(dialog, "wifi_stamp_error_dialog", DialogPriority.HIGH)
        binding.infoView.dismiss()
    }

    /**
     * Wifiスタンプ取得可否を確認し、取得処理を開始する
     */
    fun checkWifiAndAcquire() {
        // Taking a Wi-Fi stamp needs a joined tour, or none at all, that is not suspended;
        // otherwise error 2.
        val current = tour
        if (current == null || current.isJoining()) {
            val suspended = tour
            if (suspended == null || !suspended.isSuspending()) {
                // An acquired spot gives error 3 and Wi-Fi turned off gives error 4; each error
                // path dismisses the loading view and calls resume() on the dialog queue before
                // showing its error.
                if (spotData?.isAlreadyAcquisition == true) {
                    binding.infoView.dismiss()
                    notificationManager.resume()
                    showWifiError(3, null)
                    return
                }
                val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (!wifiManager.isWifiEnabled) {
                    binding.infoView.dismiss()
                    notificationManager.resume()
                    showWifiError(4, null)
                    return
                }
                // isHolding is set under the state's own lock, so a thread reading it under that
                // lock sees the change; the check has begun from here on.
                val state = notificationManager.state
                synchronized(state) {
                    state.isHolding = true
                }
                binding.infoView.setLoading(true)
                // The check itself runs in the stamp service; onWifiSpotFound and onStampSpotFound
                // pick up its results through stampReceiver.
                startStampService { binding.infoView.dismiss() }
                stampReceiver.isWifiChecking = true
                return
            }
        }
        // Reached when the tour is not joined or is suspended.
        binding.infoView.dismiss()
        notificationManager.resume()
        showWifiError(2, null)
    }

    /**
     * Wifi状態受信用Receiverの解除
     */
    fun unregisterWifiReceiver() {
        // Unregistering a receiver that is null or was never registered throws; that is ignored,
        // so this method can be called at any time, even twice.
        try {
            unregisterReceiver(wifiStateReceiver)
        } catch (ignored: Exception) {
        }
        // The network binding is released whether or not the receiver was registered.
        unbindNetwork()
    }

    /**
     * ネットワークのバインド解除
     */
    fun unbindNetwork() {
        // Nothing happens until startWifiConnect has created a callback; the process is unbound
        // from the Wi-Fi network before the callback is removed, and errors are ignored.
        try {
            val callback = networkCallback
            if (callback != null) {
                (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .bindProcessToNetwork(null)
                (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .unregisterNetworkCallback(callback)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Spot表示時の処理
     *
     * @param spot ツアーに含まれるスポット
     */
    fun updateSpotView(spot: SpotData?) {
        // A null spot leaves the view as it is.
        spot ?: return
        // The spot's wifiSsid must be non-null here, even for a spot that is not a Wi-Fi spot; the
        // config result goes to getWifiConfigLive and then getWifiAPI.
        wifiInfoViewModel.getWifiConfig(spot.wifiSsid!!)
        // The scroll back to the top happens 1.5 s later, after the rest of the view has been
        // filled.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.scrollView.smoothScrollTo(0, 0)
        }, 1500L)
        binding.layoutButton.visible()
        // A QR spot shows the scan button with the QR icon and the guidance line while the stamp
        // is not yet taken; a Wi-Fi spot shows the button with the Wi-Fi icon.
        if (spot.isQRSpot) {
            binding.toolbar.layoutScanStamp.visibility = View.VISIBLE
            // The QR guide appears every time until the key_qr_guide_dialog preference is true.
            if (!appSharedPreferences.getBoolean("key_qr_guide_dialog")) {
                GetStampQRDialog().show(supportFragmentManager, "GetStampQRDialog")
            }
            binding.layoutQrGuidance.visibility = if (spot.isAlreadyAcquisition) View.GONE else View.VISIBLE
            binding.txtQrGuidance.text = languageManager.getText(
                this,
                getString(R.string.json_spot_info),
                getString(R.string.key_qr_guidance)
            )
            binding.toolbar.imageScanStamp.setDrawable(R.drawable.ic_common_header_icon_qr_stamp)
        } else if (spot.isWifiSpot) {
            binding.toolbar.layoutScanStamp.visibility = View.VISIBLE
            binding.toolbar.imageScanStamp.setDrawable(R.drawable.ic_common_header_icon_wifi_stamp)
        }
        binding.imgSpot.loadImage(spot.imageUrl)
        binding.txtTitle.text = spot.spotName ?: ""
        //取得時間切替
        val spotFormat = getString(R.string.json_spot_info)
        // An acquired spot shows its acquisition time in yyyy.MM.dd HH:mm form before the status
        // text; localAcquisitionDateTime must be non-null for an acquired spot.
        if (spot.isAlreadyAcquisition) {
            val format = SimpleDateFormat("yyyy.MM.dd HH:mm")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = spot.localAcquisitionDateTime!!
            val orderDate = format.format(calendar.time)
            val status = languageManager.getText(this, spotFormat, getString(R.string.key_status_stamp_kakutoku))
            binding.txtStampStatus.text = "$orderDate $status"
            binding.imageStampStatus.setImageResource(R.drawable.ic_stampcard_stamp_on)
        } else {
            val status = languageManager.getText(
                applicationContext,
                spotFormat,
                getString(R.string.key_status_stamp_mikakutoku)
            )
            binding.txtStampStatus.text = status

            // The stop icon shows only for a joined tour that is suspended or whose service is not
            // running; every other state gets the off icon.
            val acquisitionImage = if (tour?.isJoining() == true) {
                if (tour?.isSuspending() == true || !appSharedPreferences.isServiceRunning()) {
                    R.drawable.ic_spot_icon_stop
                } else R.drawable.ic_tour_guide_stamp_off
            } else R.drawable.ic_tour_guide_stamp_off
            binding.imageStampStatus.setImageResource(acquisitionImage)
        }

        //現在地からのスポット中心座標距離計算
        setDistanceTextToSpotCenter(spot)

        // The plain text is set first and replaced below by the span version.
        binding.txtSpotText.text = spot.spotText ?: ""
        binding.txtSpotText.setLinkTextColor(getColor(R.color.colorPrimary))
        // Each match from er.e_2 is coloured from its a field to its a() result.
        val numberUtil = er.f.f()
        val spotText = spot.spotText ?: ""
        val spannableString = SpannableString(spot.spotText ?: "")
        val numberMatches = er.e_2(numberUtil, spotText)
        while (numberMatches.hasNext()) {
            val numberMatch = numberMatches.next() as er.c_2
            val colorId = getColor(R.color.colorPrimary)
            spannableString.setSpan(
                ForegroundColorSpan(colorId),
                numberMatch.a,
                numberMatch.a(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Linkify with ALL adds web, email, phone and map links on top of the coloured ranges.
        Linkify.addLinks(spannableString, Linkify.ALL)
        binding.txtSpotText.text = spannableString
        binding.txtSpotText.movementMethod = LinkMovementMethod.getInstance()

        // The open-app line shows only when intentUrl is set, labelled with intentName.
        if (TextUtils.isEmpty(spot.intentUrl)) {
            binding.txtOpenApp.visibility = View.GONE
        } else {
            binding.txtOpenApp.visibility = View.VISIBLE
            binding.txtOpenApp.text = spot.intentName ?: ""
        }

        // Today's date is taken in the Asia/Tokyo zone and joined with the spot's fromTime and
        // toTime before formatting to HH:mm.
        val currentMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentMillis
        val dayFormat = SimpleDateFormat("yyyyMMdd")
        dayFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        val day = dayFormat.format(calendar.time)
        val startTime = FormatHelper.formatDate(day + spot.fromTime, "HH:mm")
        val endTime = FormatHelper.formatDate(day + spot.toTime, "HH:mm")
        // With dates, the line is the label, then the dates, then the hours if any; with hours
        // only, the label and hours; with neither, the line is hidden.
        if (spot.hasDate()) {
            binding.txtSpotDate.visible()
            val dateFrom = spot.fromDate?.let {
                SimpleDateFormat("yyyy.MM.dd").format(DateConverter.toMillis(2, it))
            }
            val dateTo = spot.toDate?.let {
                SimpleDateFormat("yyyy.MM.dd").format(DateConverter.toMillis(2, it))
            }
            // Equal dates show once; different dates show as from~to; when both are blank the date
            // part is empty.
            val dateString: String? =
                if (!dateFrom.isNullOrBlank() || !dateTo.isNullOrBlank()) {
                    if (!dateFrom.equals(dateTo, false)) "$dateFrom~$dateTo" else dateFrom
                } else ""

            val label = languageManager.getText(
                this,
                getString(R.string.json_spot_info),
                getString(R.string.key_acquisition_possible_time_2)
            )
            if (spot.hasTime()) {
                val timeText = timeRange(startTime, endTime)
                binding.txtSpotDate.text = "$label $dateString $timeText"
            } else {
                binding.txtSpotDate.text = "$label $dateString"
            }
        } else if (spot.hasTime()) {
            binding.txtSpotDate.visible()
            val timeText = timeRange(startTime, endTime)
            val label = languageManager.getText(
                this,
                getString(R.string.json_spot_info),
                getString(R.string.key_acquisition_possible_time_2)
            )
            binding.txtSpotDate.text = "$label $timeText"
        } else {
            binding.txtSpotDate.gone()
        }

        //Linkまたは、Email
        if (!TextUtils.isEmpty(spot.siteUrlName) && !TextUtils.isEmpty(spot.siteUrl)) {
            // The URL is shown underlined and in the primary colour; any exception while building
            // it hides the whole link row.
            try {
                binding.layoutLink.visibility = View.VISIBLE
                binding.txtLinkName.text = spot.siteUrlName
                val textToSpan = Spannable.Factory.getInstance().newSpannable(spot.siteUrl)
                val underlineSpan = UnderlineSpan()
                textToSpan.setSpan(
                    underlineSpan, 0, spot.siteUrl!!.length,
                    textToSpan.getSpanFlags(underlineSpan)
                )
                val color = getColor(R.color.colorPrimary)
                textToSpan.setSpan(
                    ForegroundColorSpan(color),
                    0, spot.siteUrl!!.length, textToSpan.getSpanFlags(underlineSpan)
                )
                binding.txtLinkUrl.setText(textToSpan, TextView.BufferType.SPANNABLE)
            } catch (ignored: Exception) {
                binding.layoutLink.visibility = View.GONE
            }
        } else {
            binding.layoutLink.visibility = View.GONE
        }

        //動画
        if (spotData?.movieId != "") {
            // This section reads the field spotData, not the spot parameter; both are normally the
            // same object, since applyTour sets one and passes it as the other.
            binding.spotMovieContainer.visible()
            if (!isNetworkAvailable()) {
                binding.spotMovieContainer.gone()
                binding.spotMovieNetworkError.visible()
                binding.spotMovieNetworkError.text = languageManager.getText(
                    this,
                    getString(R.string.json_tour_detail),
                    getString(R.string.key_webview_offlline_message)
                )
            } else {
                // The height is 9/16 of the display width, cut off by toInt, e.g. 1080 px gives
                // 607 px.
                val param = binding.spotMovieContainer.layoutParams as LinearLayout.LayoutParams
                val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                param.height = (windowManager.defaultDisplay.width * 0.5625f).toInt()
                binding.spotMovieContainer.layoutParams = param
                val settings = binding.spotMovieWebView.settings
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                // The autoplay flag is parsed as an integer, and a null value counts as 0.
                val movieAutoPlay =
                    spotData?.movieAutoPlay?.let { Integer.parseInt(it) } ?: 0
                binding.spotMovieWebView.webViewClient = SpotMovieWebViewClient(movieAutoPlay)
                // The touch listener gets the tour's stamp rally ID, or empty text with no tour.
                binding.spotMovieWebView.setOnTouchListener(
                    MovieTouchListener(this, tour?.stampRallyId ?: "")
                )
                binding.spotMovieWebView.webChromeClient = FullscreenChromeClient(binding.fullscreenContainer)
                val url = getString(R.string.key_stamp_rally_detail_movie_url) + spotData?.movieId
                binding.spotMovieWebView.loadUrl(url)
                binding.spotMovieNetworkError.gone()
            }
        } else {
            binding.spotMovieContainer.gone()
        }

        //位置情報権限案内
        binding.spotDetailTvGpsNotice.visible()
        binding.spotDetailTvGpsNotice.text = languageManager.getText(
            this,
            getString(R.string.json_common),
            getString(R.string.key_common_gps_message)
        )

        //限定情報
        if (spotData?.hasLimitedInfo() == true) {
            // The limited section runs only when the spot has limited info, so the non-null
            // assertion holds.
            val info = spotData?.limitedInfo!!
            val limited = binding.layoutLimitedInfo
            limited.limitedInfoLabel.text = languageManager.getText(
                this,
                spotInfoTitle,
                getString(R.string.key_limited_info_title)
            )
            limited.limitedInfoTitle.text = info.title
            limited.limitedInfoText.text = info.text
            limited.limitedInfoText.setLinkTextColor(getColor(R.color.colorPrimary))
            Linkify.addLinks(limited.limitedInfoText, Linkify.ALL)
            limited.layoutLimitedInfoContent.visible()
            limited.limitedContainer.visible()
            val param = limited.limitedContent.layoutParams as LinearLayout.LayoutParams

            // The image row shows only when the limited info has an image URL, drawn with corner
            // radius 30.
            if (!TextUtils.isEmpty(info.imageUrl)) {
                limited.limitedImageRoot.visible()
                limited.limitedImage.loadRoundedImage(info.imageUrl, 30)
            } else limited.limitedImageRoot.gone()

            // An open limited option on a tour whose status is WILL_START shows the content in
            // full, with the movie.
            val limitedOptionOpen = tour?.limitedOption?.isOpen == "1"
            val willStart = tour != null &&
                    tour?.status == TourType.Status.WILL_START.ordinal
            if (willStart && limitedOptionOpen) {
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT
                limited.limitedGradient.visibility = View.GONE
                showLimitedMovie(info)
            }
            // 限定情報が未購入
            else if (tour?.limitedOption?.isPurchased() == false) {
                // A not-yet-purchased option hides the notice and shows the purchase row, which is
                // hidden again for a free option.
                limited.limitedNoticeContainer.gone()
                limited.layoutPurchase.purchaseSpotContainer.visible()
                limited.limitedGradient.visible()
                limited.limitedMovieContainer.gone()

                // A free option skips the purchase button and falls back to the acquisition notice
                // of showLimitedNotice.
                if (tour?.limitedOption?.isFree == true) {
                    limited.layoutPurchase.purchaseSpotContainer.gone()
                    showLimitedNotice(info)
                } else {
                    // A paid option clips the content to 60 dp under the gradient.
                    param.height = dpToPx(60)
                    limited.limitedContent.layoutParams = param
                    val limitedOption = tour!!.limitedOption
                    //無料とスポンサー以外の場合は購入ボタンを表示
                    if (limitedOption != null && !limitedOption.isSponsored) {
                        // The button appears only for an option that is not sponsored.
                        val spotCategory = getString(R.string.json_spot_info)
                        val paymentCategory = getString(R.string.json_about_payment)
                        val inclTax = languageManager.getText(
                            this,
                            paymentCategory,
                            getString(R.string.key_inclTax)
                        )
                        limited.layoutPurchase.purchaseSpotContainer.visible()
                        limited.layoutPurchase.purchaseMessage.text = languageManager.getText(
                            this,
                            spotCategory,
                            getString(R.string.key_limited_info_message_small)
                        )
                        // The button reads the purchase label, " - ", then the tax-included price
                        // and the tax label.
                        val includeTaxPrice = limitedOption.includeTaxPrice()
                        val priceText = if (limitedOption.isSponsored) {
                            languageManager.getText(
                                this,
                                getString(R.string.json_common),
                                getString(R.string.common_participate_button_a_sub)
                            )
                        } else {
                            FormatHelper.formatPrice(includeTaxPrice) + " " + inclTax
                        }
                        // The purchase button itself was wired in setUpEvent to openPayment for
                        // the limited option.
                        limited.layoutPurchase.btnPurchase.text = languageManager.getText(
                            this,
                            paymentCategory,
                            getString(R.string.key_purchase_button)
                        ) + " - " + priceText
                    }
                }
            } else {
                // An option already bought shows the notice path through showLimitedNotice,
                // without the purchase row.
                limited.layoutPurchase.purchaseSpotContainer.gone()
                showLimitedNotice(info)
            }
        } else {
            // A spot without limited info hides the whole limited block.
            binding.layoutLimitedInfo.layoutLimitedInfoContent.gone()
        }

        //連絡先
        binding.txtContactTitle.text = languageManager.getText(
            this,
            getString(R.string.json_spot_info),
            getString(R.string.key_stamp_rally_detail_contact)
        )
        // The contact title, the contact text and the telephone label show only when the spot has
        // a company or a telephone.
        binding.txtContactTitle.visibility =
            if (TextUtils.isEmpty(spot.company) && TextUtils.isEmpty(spot.tel)) View.GONE else View.VISIBLE
        binding.layoutTourContact.visibility = View.GONE
        binding.layoutSpotContact.visibility = View.VISIBLE
        // The company name takes precedence over the telephone number; tapping either asks for
        // CALL_PHONE and dials the spot's tel.
        binding.spotContactText.text = if (TextUtils.isEmpty(spot.company)) spot.tel else spot.company
        binding.spotContactText.visibility =
            if (TextUtils.isEmpty(spot.company) && TextUtils.isEmpty(spot.tel)) View.GONE else View.VISIBLE

        //電話番号
        binding.txtTelephoneLabel.text = languageManager.getText(
            this,
            getString(R.string.json_spot_info),
            getString(R.string.key_telephone)
        )
        binding.txtTelephoneLabel.visibility =
            if (TextUtils.isEmpty(spot.company) && TextUtils.isEmpty(spot.tel)) View.GONE else View.VISIBLE

        //地図リンク表示
        if (tour?.map?.mapStatus == 0) {
            // Map states 0 and 2 show the map link; any other state hides it together with the
            // distance line.
            binding.spotDetailMapText.visibility = View.VISIBLE
        } else if (tour?.map?.mapStatus == 2) {
            binding.spotDetailMapText.visibility = View.VISIBLE
        } else {
            binding.spotDetailMapText.visibility = View.GONE
            binding.spotDistanceToCenterText.gone()
        }

        // The other-notice block is always hidden on a spot screen.
        binding.layoutOtherNotice.visibility = View.GONE
        //参加・カメラボタン
        val current = tour
        // The join and camera buttons are rebuilt for the current tour, as in updateJoinButtons.
        if (current != null) {
            TourButtonHelper.setupButtons(
                this,
                binding.buttonJoinTour,
                binding.buttonCamera,
                current
            ) { fromUserAction -> joinTour(fromUserAction) }
        }
        //Wifiスポットの表示
        if (spot.isWifiSpot) {
            // The Wi-Fi section text comes from the tour's Wi-Fi data, not from the spot.
            binding.spotWifiLayout.visible()
            binding.spotWifiText.text = tour?.wifi?.spotText
            binding.spotWifiLicenseText.text = tour?.wifi?.licenseUrlLabel
        } else {
            binding.spotWifiLayout.gone()
        }
    }

    /**
     * 始まり時刻と終わり時刻から時刻表示テキストを生成する
     */
    private fun timeRange(startTime: String?, endTime: String?): String = when {
        // Examples: ("10:00", "17:00") gives "10:00~17:00", (null, "17:00") gives "17:00",
        // ("10:00", "") gives "10:00", and two blanks give "".
        startTime.isNullOrBlank() && endTime.isNullOrBlank() -> ""
        startTime.isNullOrBlank() -> endTime!!
        endTime.isNullOrBlank() -> startTime!!
        else -> "$startTime~$endTime"
    }

    /**
     * ツアー表示時の処理
     *
     * @param tour ツアー
     */
    fun updateTourDetail(tour: TourType.Tour?) {
        // Builds the tour screen; a null tour leaves the view unchanged.
        tour ?: return
        binding.imgSpot.loadImage(tour.imageUrl)
        binding.txtTitle.text = tour.title ?: ""
        // Spot-only items, the distance, the stamp status and the map link, are hidden on a tour
        // screen.
        binding.spotDistanceToCenterText.gone()
        binding.txtStampStatus.visibility = View.GONE
        binding.spotDetailMapText.visibility = View.GONE
        binding.imageStampStatus.visibility = View.GONE

        val placeLabel = languageManager.getText(
            this,
            getString(R.string.json_stamp_common),
            applicationContext.getString(R.string.key_stamp_common_event_place)
        )
        // The event place is the localised label followed by the address, or an empty address.
        binding.txtEventPlace.text = getString(
            R.string.format_event_place,
            placeLabel,
            tour.address ?: ""
        )

        val tourTimeText = languageManager.getText(
            this,
            getString(R.string.json_stamp_common),
            applicationContext.getString(R.string.key_stamp_common_event_term)
        )
        // Start and end are formatted as yyyy.MM.dd HH:mm; a null or empty result prints as empty
        // text.
        val from = FormatHelper.formatDate(tour.openStartDt, "yyyy.MM.dd HH:mm")
        val to = FormatHelper.formatDate(tour.openEndDt, "yyyy.MM.dd HH:mm")
        binding.txtEventTerm.text = getString(
            R.string.format_event_term,
            tourTimeText,
            if (from.isNullOrEmpty()) "" else from,
            if (to.isNullOrEmpty()) "" else to
        )

        val detail = tour.detail
        // The row is hidden only when a detail exists and has no transportation time; with no
        // detail at all it shows with hours and minutes of 0.
        if (detail != null && !detail.haveTransportationTime()) {
            binding.transportationTimeLayout.gone()
        } else {
            binding.transportationTimeLayout.visible()
            // hour and minute are read again from tour.detail, so a missing value counts as 0.
            val hour = tour.detail?.requiredHour ?: 0
            val minute = tour.detail?.requiredMin ?: 0
            // transportationFlag is a comma list of "1"/"0" flags, one per means of transport,
            // matched by position.
            val verifyTransportation = tour.detail?.transportationFlag?.split(",") ?: emptyList()

            val transportationText = languageManager.getText(
                this,
                getString(R.string.json_spot_info),
                getString(R.string.key_tour_time_01)
            )
            // A zero hour or minute leaves its part out, e.g. 0 h 30 min gives the base text plus
            // the minutes text only.
            val hourText = if (hour == 0) "" else languageManager.getText(
                this,
                getString(R.string.json_spot_info),
                getString(R.string.key_tour_time_02)
            ).replace("__hour__", hour.toString())
            val minuteText = if (minute == 0) "" else languageManager.getText(
                this,
                getString(R.string.json_spot_info),
                getString(R.string.key_tour_time_03)
            ).replace("__minute__", minute.toString())
            var text = transportationText + hourText + minuteText

            if (verifyTransportation.isNotEmpty()) {
                val labels = ArrayList<String>()
                // Label keys are built as the transportation key plus "0" plus the index from 1,
                // e.g. three flags give keys ending 01, 02 and 03.
                for (index in 1..verifyTransportation.size) {
                    labels.add(
                        languageManager.getText(
                            this,
                            getString(R.string.json_spot_info),
                            getString(R.string.key_tour_transportation) + "0" + index
                        )
                    )
                }
                // zip pairs each label with its flag, so flags "1,0,1" keep the first and third
                // labels; a flag list longer than the labels is cut to the same length.
                val selected = labels.zip(verifyTransportation)
                    .filter { it.second == "1" }
                    .map { it.first }
                if (selected.isNotEmpty()) {
                    val separator = languageManager.getText(
                        this,
                        getString(R.string.json_spot_info),
                        getString(R.string.key_tour_time_05)
                    )
                    val prefix = languageManager.getText(
                        this,
                        getString(R.string.json_spot_info),
                        getString(R.string.key_tour_time_04)
                    )
                    val end = languageManager.getText(
                        this,
                        getString(R.string.json_spot_info),
                        getString(R.string.key_tour_time_06)
                    )
                    // Two spaces and the prefix come before the labels; labels are separated by
                    // the separator text and the last is followed by the end text, e.g. prefix,
                    // L1, separator, L3, end.
                    text = "$text  $prefix"
                    selected.forEachIndexed { index, label ->
                        text += label
                        text += if (index == selected.size - 1) end else separator
                    }
                }
            }
            binding.txtTransportationTime.text = text
        }

        // An empty description hides the text view; the spans below are built only from
        // detail.text.
        val spotDescription = tour.detail?.text ?: ""
        binding.txtSpotText.text = spotDescription
        if (spotDescription == "") binding.txtSpotText.gone()
        else binding.txtSpotText.visible()
        //urlクリック可能にする
        binding.txtSpotText.setLinkTextColor(getColor(R.color.colorPrimary))
        // Each match from er.e_2 gets the primary colour, a DetailUrlSpan built from its match,
        // and an underline span that draws nothing; a failure on one match skips it without
        // stopping the others.
        tour.detail?.text?.let { detailText ->
            val numberUtil = er.f.f()
            val spannableString = SpannableString(detailText)
            val numberMatches = er.e_2(numberUtil, detailText)
            while (numberMatches.hasNext()) {
                val numberMatch = numberMatches.next() as er.c_2
                try {
                    val colorId = getColor(R.color.colorPrimary)
                    val colorCodeSpan = ForegroundColorSpan(colorId)
                    val start = numberMatch.a
                    spannableString.setSpan(
                        colorCodeSpan,
                        start,
                        numberMatch.a(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val numberSpan = DetailUrlSpan(this, numberMatch.match)
                    //下線を外す
                    val noUnderLine = object : UnderlineSpan() {
                        // An empty updateDrawState leaves the text paint unchanged, so this span
                        // draws no underline.
                        override fun updateDrawState(ds: TextPaint) {}
                    }
                    spannableString.setSpan(
                        numberSpan, start,
                        numberMatch.a(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        noUnderLine,
                        start,
                        numberMatch.a(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                }
            }

            val pattern =
                Pattern.compile("https?:\\/\\/(?:www\\.)?[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}(\\/[a-zA-Z0-9\\-._~:\\/?#\\[\\]@!$&'()*+,;=%]*)?|\\bwww\\.[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}(\\/[a-zA-Z0-9\\-._~:\\/?#\\[\\]@!$&'()*+,;=%]*)?")
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val matchedUrl = matcher.group()
                spannableString.setSpan(
                    LinkUrlSpan(this, matchedUrl), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Email addresses get a mailto: URLSpan over the same text range.
            val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(spannableString)
            while (emailMatcher.find()) {
                val emailLink = "mailto:" + emailMatcher.group()
                spannableString.setSpan(
                    URLSpan(emailLink),
                    emailMatcher.start(),
                    emailMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The span text replaces the plain text only when detail.text is not null.
            binding.txtSpotText.text = spannableString
        }

        // LinkMovementMethod is what makes the click spans respond to taps.
        binding.txtSpotText.movementMethod = LinkMovementMethod.getInstance()

        // The link row needs both a name and a URL; otherwise, or if building the spans throws, it
        // is hidden.
        if (!TextUtils.isEmpty(tour.detail?.siteUrlName)) {
            if (!TextUtils.isEmpty(tour.detail?.siteUrl)) {
                try {
                    binding.layoutLink.visibility = View.VISIBLE
                    binding.txtLinkName.text = tour.detail?.siteUrlName
                    val textToSpan = Spannable.Factory.getInstance()
                        .newSpannable(tour.detail?.siteUrl)
                    val underlineSpan = UnderlineSpan()
                    textToSpan.setSpan(
                        underlineSpan,
                        0,
                        tour.detail?.siteUrl?.length ?: 0,
                        textToSpan.getSpanFlags(underlineSpan)
                    )
                    val color = getColor(R.color.colorPrimary)
                    textToSpan.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        tour.detail?.siteUrl?.length ?: 0,
                        textToSpan.getSpanFlags(underlineSpan)
                    )
                    binding.txtLinkUrl.setText(textToSpan, TextView.BufferType.SPANNABLE)
                } catch (ignored: Exception) {
                    binding.layoutLink.visibility = View.GONE
                }
            } else {
                binding.layoutLink.visibility = View.GONE
            }
        } else {
            binding.layoutLink.visibility = View.GONE
        }

        //動画
        val movieId = tour.detail?.movieId
        // A blank or missing movie ID hides the player; otherwise the height is 9/16 of the
        // display width, rounded.
        if (movieId != null && !movieId.isBlank()) {
            binding.spotMovieContainer.visible()
            val param = binding.spotMovieContainer.layoutParams as LinearLayout.LayoutParams
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            param.height = (windowManager.defaultDisplay.width * 0.5625f).roundToInt()
            binding.spotMovieContainer.layoutParams = param
            // Offline, the player is hidden and the video-impossible message is shown instead.
            if (!isNetworkAvailable()) {
                binding.spotMovieContainer.gone()
                binding.spotMovieNetworkError.visible()
                binding.spotMovieNetworkError.text = languageManager.getText(
                    this,
                    getString(R.string.json_tour_detail),
                    getString(R.string.key_video_impossible_message)
                )
            } else {
                binding.spotMovieWebView.settings.javaScriptEnabled = true
                binding.spotMovieWebView.settings.loadWithOverviewMode = true
                binding.spotMovieWebView.settings.useWideViewPort = true
                // Media may start without a user gesture here, which lets the autoplay flag take
                // effect.
                binding.spotMovieWebView.settings.mediaPlaybackRequiresUserGesture = false
                val movieAutoPlay =
                    tour.detail?.movieAutoPlay?.let { Integer.parseInt(it) } ?: 0
                binding.spotMovieWebView.webViewClient = TourMovieWebViewClient(movieAutoPlay)
                binding.spotMovieWebView.setOnTouchListener(
                    MovieTouchListener(this, tour.stampRallyId ?: "")
                )
                binding.spotMovieWebView.webChromeClient = FullscreenChromeClient(binding.fullscreenContainer)
                // The movie ID is trimmed before it is appended to the fixed movie URL.
                val url = getString(R.string.key_stamp_rally_detail_movie_url) +
                        tour.detail?.movieId?.trim()
                binding.spotMovieWebView.loadUrl(url)
                binding.spotMovieNetworkError.gone()
            }
        } else {
            binding.spotMovieContainer.gone()
        }
        //連絡先
        binding.txtContactTitle.text = languageManager.getText(
            this,
            getString(R.string.json_tour_detail),
            getString(R.string.key_stamp_rally_detail_contact)
        )
        // The tour contact block replaces the spot one; its title and annotation show only when
        // contactUrlName is set.
        binding.txtContactTitle.visibility =
            if (TextUtils.isEmpty(tour.detail?.contactUrlName)) View.GONE else View.VISIBLE
        binding.layoutTourContact.visibility = View.VISIBLE
        binding.layoutSpotContact.visibility = View.GONE
        binding.tourContactText.text = tour.detail?.contactUrlName

        binding.tourContactAnnotation.text = languageManager.getText(
            applicationContext,
            getString(R.string.json_tour_detail),
            getString(R.string.key_contact_annotation)
        )
        binding.tourContactAnnotation.visibility = if (!TextUtils.isEmpty(tour.detail?.contactUrlName)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //参加・カメラボタン
        TourButtonHelper.setupButtons(
            this,
            binding.buttonJoinTour,
            binding.buttonCamera,
            tour
        ) { fromUserAction -> joinTour(fromUserAction) }

        // Only for language ID "1", and only when the tour set names a withtour_info_id, the
        // insurance-course text is appended below the description.
        if (appSharedPreferences.getString("selected_lang_id", "") == "1") {
            if (tour.tourSet?.withtour_info_id != null && tour.tourSet?.withtour_info_id != "") {
                //保険コース案内追加
                val pre = languageManager.getTextByRes(
                    R.string.key_HokenInduction1, this, getString(R.string.json_tour_detail)
                )
                // The first and third parts are drawn fully in red; the link part carries
                // InsuranceLinkSpan over its whole length.
                val spn1 = SpannableString(pre)
                spn1.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    spn1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val stringAdd1 = "\n\n" + languageManager.getTextByRes(
                    R.string.key_HokenInduction2, this, getString(R.string.json_tour_detail)
                )
                val add2 = languageManager.getTextByRes(
                    R.string.key_HokenInduction3, this, getString(R.string.json_tour_detail)
                )
                val spn2 = SpannableString(add2)
                spn2.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    spn2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val add3 = languageManager.getTextByRes(
                    R.string.key_HokenInduction4, this, getString(R.string.json_tour_detail)
                )
                val add4 = "\n\n" + languageManager.getTextByRes(
                    R.string.key_HokenInductionLink1, this, getString(R.string.json_tour_detail)
                )
                val stringAdd3 = SpannableString(add4)
                stringAdd3.setSpan(
                    InsuranceLinkSpan(this),
                    0,
                    stringAdd3.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The parts are appended in order between two lines of dashes, after the
                // description spans are already set.
                binding.txtSpotText.append("\n\nーーーーーーーーーーー\n")
                binding.txtSpotText.append(spn1)
                binding.txtSpotText.append(stringAdd1)
                binding.txtSpotText.append(spn2)
                binding.txtSpotText.append(add3)
                binding.txtSpotText.append(stringAdd3)
                binding.txtSpotText.append("\nーーーーーーーーーーー\n\n")
                // Linkify is also run with a pattern compiled from the link text itself, with no
                // scheme.
                Linkify.addLinks(
                    binding.txtSpotText,
                    Pattern.compile(stringAdd3.toString()),
                    null
                )
            }
        }

        // The Wi-Fi section shows only when the tour contains a Wi-Fi spot.
        if (tour.containWifiSpot()) {
            binding.tourWifiLayout.visible()
            binding.tourWifiText.text = tour.wifi?.tourText
            binding.tourWifiLicenseText.text = tour.wifi?.licenseUrlLabel
        } else {
            binding.tourWifiLayout.gone()
        }
    }

    /**
     * カメラボタン押下時の処理
     */
    fun onCameraButtonClicked() {
        // The camera image's tag holds a frame file name, which onSpotsChanged sets for an
        // acquired AR spot; an empty or missing tag means the plain camera.
        val tag = binding.imageCamera.tag
        if (tag != null) {
            val frame = binding.imageCamera.tag.toString()
            if (!frame.isBlank()) {
                if (File(cacheDir.absolutePath + "/stamp_image/" + frame).exists()) {
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra("ar_photo_frame", frame)
                    intent.putExtra("ar_photo_frame_cp", copyRight)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                    return
                }
                // A missing frame is fetched when online: through the archive URL if there is one,
                // otherwise by reloading the tour.
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(1) && capabilities.hasCapability(16)
                                || capabilities.hasTransport(0) && capabilities.hasCapability(16))
                    ) {
                        val stampImageZipUrl = tour?.stampImageZipUrl
                        if (stampImageZipUrl != null && !stampImageZipUrl.isBlank()) {
                            binding.infoView.setLoading(true)
                            tourViewModel.getSpotImage("id", "st", tour?.stampImageZipUrl)
                        } else {
                            loadTour(tourId, true)
                        }
                        // The false tag is set on buttonCamera, not on imageCamera, which holds
                        // the frame name.
                        binding.buttonCamera.tag = false
                        return
                    }
                }
                // Offline, with the frame not yet saved, the connection error is shown and no
                // camera opens.
                showOfflineError()
                return
            }
        }
        // The first tap (the preference defaults to true) shows the acquired-stamp dialog with the
        // photo count, unless the service is paused; the flag is cleared after either path, so
        // later taps open the camera directly.
        if (appSharedPreferences.getBoolean("key_first_click_camera_button_code", true)) {
            if (!appSharedPreferences.getBoolean("stop_service_task")) {
                val dialog = FirstStampAcquiredDialog()
                dialog.setNumberOfPhoto(
                    appSharedPreferences.getInt("number_of_spot_photo" + tour?.stampRallyId)
                )
                dialog.setPositiveClickListener { openCamera() }
                dialog.show(supportFragmentManager, "FirstStampAcquiredDialog")
            } else {
                openCamera()
            }
            appSharedPreferences.putBoolean("key_first_click_camera_button_code", false)
            return
        }
        openCamera()
    }

    /**
     * 撮影枚数に応じてカメラボタンを更新する
     */
    private fun updatePhotoCount(stampRallyId: String?) {
        // The count is stored per tour under number_of_spot_photo plus the ID; a null ID makes the
        // key end in "null".
        val count = appSharedPreferences.getInt("number_of_spot_photo$stampRallyId")
        val imageCamera = binding.imageCamera
        val textPhotoTaken = binding.textPhotoTaken
        // At 22 or more the complete icon shows and the count text is hidden; below that the text
        // reads count/22, e.g. 7 gives "7/22".
        if (count >= 22) {
            imageCamera.setImageResource(R.drawable.camera_btn_comp)
            textPhotoTaken.gone()
            return
        }
        imageCamera.setImageResource(R.drawable.ic_camera_btn)
        textPhotoTaken.visible()
        textPhotoTaken.text = "$count/22"
        if (textPhotoTaken.text.length > 5) {
            textPhotoTaken.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        }
    }

    /**
     * 範囲内スポットの変化に応じてカメラボタンを更新する
     */
    private fun onSpotsChanged(spots: List<SpotData>) {
        // The camera animation starts when at least one spot is in range and the tour is joined;
        // otherwise it is ended unless paused.
        val empty = spots.isEmpty()
        if (!empty && isJoining) {
            if (!scale.isStarted) {
                binding.imageCameraAnimation.visible()
                binding.imageCameraAnimation.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                scale.setTarget(binding.imageCameraAnimation)
                scale.interpolator = DecelerateInterpolator()
                scale.start()
            }
        } else if (!scale.isPaused) {
            // The layer goes back to none when the animation stops, undoing the hardware layer set
            // while it ran.
            binding.imageCameraAnimation.gone()
            binding.imageCameraAnimation.setLayerType(View.LAYER_TYPE_NONE, null)
            scale.end()
        }
        // Frames and counts apply only to a joined tour that is not suspended.
        if (isJoining && !isSuspending) {
            // The count is read with the key built from tourId here, while updatePhotoCount builds
            // it from stampRallyId.
            maxPhoto = appSharedPreferences.getInt(0, "number_of_spot_photo$tourId") >= 22
            if (!empty) {
                val arSpots = spots.filter { it.isAR && it.isAlreadyAcquisition }
                if (arSpots.isNotEmpty()) {
                    binding.imageCamera.tag = arSpots.first().stampImagePhotoFrame
                    copyRight = arSpots.first().stampPhotoframeCopyright ?: ""
                    if (maxPhoto) {
                        binding.imageCamera.setImageResource(R.drawable.camera_frame_btn_comp)
                        return
                    }
                    binding.imageCamera.setImageResource(R.drawable.camera_frame_btn)
                    return
                }
            }
            // With no such spot the frame is cleared, so the next camera tap opens the plain
            // camera.
            binding.imageCamera.tag = ""
            copyRight = ""
            if (maxPhoto) {
                binding.imageCamera.setImageResource(R.drawable.camera_btn_comp)
                return
            }
            binding.imageCamera.setImageResource(R.drawable.ic_camera_btn)
        }
    }

    /**
     * スタンプ取得時、Wifi接続処理を終了する
     */
    private fun onStampSpotFound(spots: List<SpotData>) {
        // While a Wi-Fi check is running, the displayed spot appearing among the found stamps ends
        // the check: loading closed, watchers removed, poll cancelled.
        if (stampReceiver.isWifiChecking && spotData != null) {
            if (spots.any { it.spotKey == spotData!!.spotKey }) {
                binding.infoView.dismiss()
                unregisterWifiReceiver()
                wifiTimerTask?.cancel(true)
            }
        }
    }

    /**
     * 範囲内に表示中のスポットがあればWifi接続を開始する
     */
    private fun onWifiSpotFound(spots: List<SpotData>) {
        // Only the displayed spot matters: when it is among the in-range spots the connection
        // starts, and otherwise error 1 is shown.
        val spot = spotData ?: return
        if (spots.any { it.spotKey == spot.spotKey }) {
            val model = wifiConfig
            // Without credentials yet, the Wi-Fi API is asked again and the screen goes back to
            // idle; a later found event can then connect.
            if (model == null) {
                getWifiAPI()
                binding.infoView.dismiss()
                notificationManager.resume()
                return
            }
            binding.infoView.dismiss()
            // The connecting dialog stays until the receiver in startWifiConnect sees the target
            // SSID, or an error path dismisses it.
            progressDialog = ProgressDialog.show(
                this,
                "",
                getLocalizedString(
                    R.string.json_Wifiacquisition,
                    R.string.key_Wifiacquisition_WifiDialogErrorText_Connecting
                )
            )
            startWifiConnect(model)
            return
        }
        binding.infoView.dismiss()
        notificationManager.resume()
        showWifiError(1, wifiConfig?.ssid)
    }

    /**
     * WPA2エンタープライズのWifi候補を登録し、接続状態の監視を開始する
     */
    private fun startWifiConnect(model: WifiConfigModel) {
        // Builds a WPA2-Enterprise suggestion for the model's SSID; password, identity and domain
        // must all be non-null.
        val ssid = model.ssid
        val password = model.password!!
        val identity = model.identity!!
        val domain = model.domain!!
        val builder = WifiNetworkSuggestion.Builder()
        builder.setSsid(ssid)
        val config = WifiEnterpriseConfig()
        // EAP-TTLS with MSCHAPv2 inside, using the fixed anonymous outer identity.
        config.eapMethod = WifiEnterpriseConfig.Eap.TTLS
        config.phase2Method = WifiEnterpriseConfig.Phase2.MSCHAPV2
        config.identity = identity
        config.password = password
        config.anonymousIdentity = "anonymous@secure"
        var certificates: Array<X509Certificate>? = null
        val caCertificates = ArrayList<X509Certificate>()
        try {
            // The system CA store is searched for the first certificate whose issuer name matches
            // the pattern; only that one is trusted.
            val keyStore = KeyStore.getInstance("AndroidCAStore")
            keyStore.load(null, null)
            val aliases = keyStore.aliases()
            while (aliases.hasMoreElements()) {
                val certificate = keyStore.getCertificate(aliases.nextElement()) as X509Certificate
                val issuer = certificate.issuerDN.name
                if (Regex("(CN=GlobalSign,|CN=GlobalSign Root CA,).*").matches(issuer)) {
                    caCertificates.add(certificate)
                    break
                }
            }
            // No match leaves an empty array; if the store cannot be read, certificates stays
            // null.
            certificates = caCertificates.toTypedArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        config.caCertificates = certificates
        // The server's certificate name must end with the model's domain.
        config.domainSuffixMatch = domain
        builder.setWpa2EnterpriseConfig(config)
        // The suggestion gets priority 1 and needs no app interaction.
        val suggestion = builder.setPriority(1).setIsAppInteractionRequired(false).build()
        val suggestions = ArrayList<WifiNetworkSuggestion>()
        suggestions.add(suggestion)
        val sdkInt = Build.VERSION.SDK_INT
        // On API 30 and later the user confirms in the add-networks settings screen, whose result
        // comes back as request code 351; below that the suggestion is added directly.
        if (sdkInt >= 30) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("android.provider.extra.WIFI_NETWORK_LIST", suggestions)
            val intent = Intent("android.settings.WIFI_ADD_NETWORKS")
            intent.putExtras(bundle)
            startActivityForResult(intent, 351)
        } else {
            (getSystemService(Context.WIFI_SERVICE) as WifiManager).addNetworkSuggestions(suggestions)
        }
        // Only on API 29 is the Wi-Fi change permission polled every second, starting at once.
        if (sdkInt == 29) {
            val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            wifiTimerTask = scheduler.scheduleAtFixedRate(
                { checkWifiChangePermission(appOpsManager, model) },
                0L,
                1L,
                TimeUnit.SECONDS
            )
        }
        // isConnected and connectedSsids are shared by this one receiver instance only and start
        // fresh on each connect attempt.
        var isConnected = false
        val connectedSsids = ArrayList<String>()
        wifiStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val networkInfo =
                    intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO) ?: return
                // Only the first connected event that matches counts; disconnected events and
                // later events are ignored.
                if (isConnected || !networkInfo.isConnected) return
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // The SSID comes back wrapped in double quotes, which are stripped before
                // comparing.
                val currentSsid = wifiManager.connectionInfo.ssid.trim('"')
                connectedSsids.add(currentSsid)
                if (currentSsid == model.ssid) {
                    isConnected = true
                    progressDialog?.dismiss()
                }
            }
        }
        // The callback is registered as the default-network callback and the receiver for Wi-Fi
        // state changes; unregisterWifiReceiver removes both.
        networkCallback = WifiNetworkCallback(this, model)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
        registerReceiver(wifiStateReceiver, IntentFilter("android.net.wifi.STATE_CHANGE"))
    }

    /**
     * Wifi変更権限が許可されていない場合は接続処理を中止する
     */
    private fun checkWifiChangePermission(appOpsManager: AppOpsManager, model: WifiConfigModel) {
        // Runs on the scheduler thread; Thread.interrupted also clears the flag, and while the op
        // is allowed each tick does nothing.
        if (!Thread.interrupted() && appOpsManager.unsafeCheckOp(
                "android:change_wifi_state",
                Process.myUid(),
                applicationContext.packageName
            ) != AppOpsManager.MODE_ALLOWED
        ) {
            // The poll is cancelled first so later ticks stop, then the UI work is posted to the
            // main thread.
            wifiTimerTask?.cancel(true)
            runOnUiThread {
                progressDialog?.dismiss()
                notificationManager.resume()
                showWifiError(5, model.ssid)
                val ssid = wifiConfig?.ssid
                val identity = wifiConfig?.identity
                val latitude = location?.latitude
                val longitude = location?.longitude
                // The log carries the SSID, identity and last known location, with *** where the
                // password would go; a location not yet received prints as null.
                sendWifiLog("Couldn\u2019t connect to Wifi. [{$ssid}][{$identity}][{***}][{$latitude}, {$longitude}]")
                unregisterWifiReceiver()
            }
        }
    }

    /**
     * ツアー参加
     */
    fun joinTour(fromUserAction: Boolean) {
        // The result goes to onJoinTourResult; is_offline tells the server whether the device was
        // online when joining.
        val map = ApiParams.createParams()
        map["stamprally_id"] = tourId
        map["campaign_cd"] = ""
        map["access_dt"] = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time.time)
        map["is_offline"] = if (isNetworkAvailable()) "0" else "1"
        map["stamprally_user_id"] = ApiParams.getUserId()
        tourDetailViewModel.joinTour(map)
        // Joins not started by the user leave joinTourPending set.
        if (!fromUserAction) {
            joinTourPending = true
        }
    }

    /**
     * 一旦休憩の解除、または休憩確認ダイアログ表示
     */
    fun toggleSuspend(resume: Boolean) {
        // Resuming sends is_suspending "0" at once; suspending asks first, and confirmSuspend
        // sends "1".
        if (resume) {
            val stampRallyId = tour?.stampRallyId.toString()
            isSuspending = false
            val map = ApiParams.createParams()
            map["stamprally_id"] = stampRallyId
            map["is_suspending"] = "0"
            map["stamprally_user_id"] = ApiParams.getUserId()
            tourDetailViewModel.suspendTour(map)
            return
        }
        TourButtonHelper.showSuspendDialog(this) { dialog -> confirmSuspend(dialog) }
    }

    /**
     * 一旦休憩の確定
     */
    private fun confirmSuspend(dialog: DialogInterface) {
        // The flag is set before the request, so onSuspendTourResult writes true into the tour.
        val stampRallyId = tour?.stampRallyId.toString()
        isSuspending = true
        val map = ApiParams.createParams()
        map["stamprally_id"] = stampRallyId
        map["is_suspending"] = "1"
        map["stamprally_user_id"] = ApiParams.getUserId()
        tourDetailViewModel.suspendTour(map)
        // The frame is cleared; a visible count text means the limit is not reached, so the plain
        // icon is shown, and otherwise the complete icon.
        binding.imageCamera.tag = ""
        if (binding.textPhotoTaken.visibility == View.VISIBLE) {
            binding.imageCamera.setImageResource(R.drawable.ic_camera_btn)
        } else {
            binding.imageCamera.setImageResource(R.drawable.camera_btn_comp)
        }
        dialog.dismiss()
    }

    /**
     * 端末に保存されたツアーの取得
     */
    private fun loadLocalTour(tourId: String) {
        // The saved tour arrives through tourLive as well, so onTourResult applies it just as it
        // does a server result.
        val map = ApiParams.createParams()
        map["stamprally_id"] = tourId
        tourViewModel.getLocalTour(map, null, true)
    }

    /**
     * Passes the entity straight to the Wi-Fi view model.
     */
    internal fun saveWifiConfig(entity: WifiConfigEntity) {
        wifiInfoViewModel.saveWifiConfig(entity)
    }

    /**
     * Wifi案内ダイアログ表示
     */
    internal fun showWifiGuideDialog() {
        // Shown until the key_wifi_guide_dialog preference is true; the dismiss listener does
        // nothing.
        if (appSharedPreferences.getBoolean("key_wifi_guide_dialog")) {
            return
        }
        val dialog = WifiGuideDialog()
        dialog.setOnDismissListener { }
        notificationManager.show(dialog, "WifiDialog", DialogPriority.HIGH)
    }

    /**
     * Wifi接続完了ダイアログ表示
     */
    internal fun showWifiConnectedDialog(ssid: String) {
        // __ssid__ in the message is replaced with the connected network's name.
        val message = languageManager.getText(
            this,
            getString(R.string.json_Wifiacquisition),
            getString(R.string.key_Wifiacquisition_Connection_completed_message)
        ).replace("__ssid__", ssid)
        val ok = languageManager.getText(
            this,
            getString(R.string.json_common),
            getString(R.string.common_dialog_ok)
        )
        val dialog = createSimpleDialog(this, "", message, ok, "") { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        // Queued with HIGH priority under an empty tag.
        notificationManager.show(
            AlertDialogFragment().apply { alertDialog = dialog },
            "",
            DialogPriority.HIGH
        )
    }

    /**
     * Null or empty URLs are ignored, and a URL that no app can open is dropped silently.
     */
    private fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignored: Exception) {
        }
    }

    /**
     * A success applies the first tour; a failure falls back to the saved tour. Either way the
     * loading view is closed at the end.
     */
    private fun onTourResult(result: ApiResult<*>) {
        if (result is Success<*>) {
            val model = result.data as BaseTourModel?
            val tours = mapper.toTourList(model?.data ?: emptyList())
            applyTour(tours.firstOrNull() as TourType.Tour?)
            val resultExtra = intent.getStringExtra("result")
            val orderId = intent.getStringExtra("order_id")
            // A launch carrying result "0" fetches the order named by order_id once; the extra is
            // then removed, so a reload does not fetch it again.
            if (resultExtra != null && !resultExtra.isBlank() && resultExtra == "0") {
                orderViewModel.getOrder(orderId.toString())
            }
            intent.removeExtra("result")
            // Stamp images are requested after every successful load, even when the URL is null.
            tourViewModel.getSpotImage("id", "st", tour?.stampImageZipUrl)
        } else {
            // buttonCamera's tag is set to false before the saved tour is loaded.
            binding.buttonCamera.tag = false
            loadLocalTour(tourId)
        }
        binding.infoView.dismiss()
    }

    /**
     * result -1 from the server ends here with only the loading view closed; the tour stays
     * unjoined.
     */
    private fun onJoinTourResult(result: ApiResult<*>) {
        if (result is Success<*> && (result.data as BaseJoinTourStatusModel?)?.result == -1) {
            binding.infoView.dismiss()
            return
        }
        // A failed request is kept as an offline join with the current time in milliseconds, and
        // the screen still goes on as joined.
        if (result !is Success<*>) {
            tourDetailViewModel.joinTourOffline(
                JoinTourModel(
                    tourId,
                    "",
                    Calendar.getInstance().time.time.toString(),
                    true
                )
            )
        }
        // Both the global flag and the screen flag are set, the stored tour is marked "1", and the
        // views are rebuilt before the joined dialog is queued.
        ApiParams.hasJoinedTour = true
        isJoining = true
        val joinedTour = tour
        joinedTour?.isJoining = "1"
        applyTour(joinedTour)
        val model = mapper.tourModelMapper.invoke(joinedTour) as TourModel
        // The updated tour is saved through the view model.
        tourViewModel.updateJoinTour(model)
        val message = getLocalizedString(
            R.string.json_common,
            R.string.key_dialogue_joiningcomplete_message
        ).replace("__tour__", tour?.title.toString())
        // As after a purchase, OK leads to the battery exemption and from there to the permission
        // prompts.
        val dialog = createAlertDialogBuilder(
            message = message,
            positiveText = getString(R.string.txt_ok),
            positiveListener = { _, _ -> ignoreBatteryOptimization.request() }
        ).create()
        notificationManager.show(
            AlertDialogFragment().apply { alertDialog = dialog },
            "after_joined_dialog",
            DialogPriority.HIGH
        )
        binding.infoView.dismiss()
    }

    /**
     * A failed suspend request is kept offline with the chosen state; the tour is updated locally
     * either way.
     */
    private fun onSuspendTourResult(result: ApiResult<*>) {
        if (result !is Success<*>) {
            tourDetailViewModel.suspendTourOffline(SuspendTourModel(tourId, isSuspending))
        }
        binding.infoView.gone()
        binding.infoView.setLoading(false)
        val toTourModel = { t: TourType.Tour? -> mapper.tourModelMapper.invoke(t) as TourModel }
        val suspendedTour = tour
        suspendedTour?.isSuspending = if (isSuspending) "1" else "0"
        // Saving the tour triggers updateSuspendTourLive, which reloads the tour.
        tourViewModel.updateSuspendTour(toTourModel(suspendedTour))
        binding.infoView.dismiss()
    }

    /**
     * Opens the first notification whose informationId equals the tour set's withtour_info_id;
     * with no match, nothing opens.
     */
    private fun onNotificationResult(result: ApiResult<*>) {
        if (result is Success<*>) {
            val model = result.data as BaseNotificationModel?
            val notifications = model?.data
            if (notifications != null) {
                for (item in notifications) {
                    if (tour?.tourSet?.withtour_info_id == item.informationId) {
                        val notification = notificationMapper.toNotification(item)
                        val intent = Intent(activity, NotificationDetailActivity::class.java)
                        intent.putExtra("notification", notification)
                        startActivity(intent)
                        break
                    }
                }
            }
        }
        // The loading view is turned off whether the list arrived or not.
        binding.infoView.setLoading(false)
    }

    private fun onWifiInfoResult(result: ApiResult<*>) {
        if (result is Success<*>) {
            val model = result.data as BaseWifiInfoModel?
            if (model?.data?.licenseType == "1") {
                // Only licence type "1" leads anywhere: with Wi-Fi on the licence dialog opens,
                // with it off error 4; other types end silently.
                val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (wifiManager.isWifiEnabled) {
                    val info = model?.data
                    val bundle = Bundle()
                    bundle.putString("title", info?.licenseUrlLabel)
                    bundle.putString("body", info?.licenseBody)
                    bundle.putString("url", info?.licenseUrl)
                    val dialog = GetStampWifiDialog()
                    dialog.arguments = bundle
                    // The connect button's handling is done by KoinContainer, which gets this
                    // screen, the dialog and the Wi-Fi info.
                    dialog.setConnectClickListener(KoinContainer(this, dialog, info))
                    notificationManager.show(dialog, "GetStampWifiDialog", DialogPriority.HIGH)
                    return
                }
                showWifiError(4, null)
            }
            return
        }
        // A failed request is logged to the server with its message and shown as a connection
        // error.
        sendWifiLog(result.message ?: "")
        showConnectionError()
    }

    private fun onWifi2Result(result: ApiResult<*>) {
        if (result is Success<*>) {
            val info = result.data as Wi2InfoModel?
            val networkId = info?.networkId!!
            // networkId and password must be present in a successful result.
            val password = info.password!!
            if (spotData != null) {
                // A fresh location is requested for the failure log; it arrives later and is
                // stored in location.
                locationProvider.requestCurrentLocation(this) { current -> location = current }
                val wifiSsid = spotData!!.wifiSsid!!
                // The identity is the network ID with "@secure" appended, and the domain is a
                // fixed text.
                wifiConfig = WifiConfigModel(wifiSsid, networkId + "@secure", password, "eap.wi2.ne.jp")
                // The Wi-Fi check starts only when the result asks for a scan.
                if (info.shouldScan) {
                    checkWifiAndAcquire()
                }
            }
            return
        }
        // A failure closes the loading view, logs the message and shows the connection error.
        binding.infoView.dismiss()
        sendWifiLog(result.message ?: "")
        showConnectionError()
    }

    private fun onOrderResult(result: ApiResult<*>) {
        if (result is Success<*>) {
            val orders = result.data as List<*>?
            if (!orders.isNullOrEmpty()) {
                // Only the first order is used; its type chooses the request code that
                // onActivityResult later handles.
                val order = orderMapper.toOrder(orders.first()) as Order
                val method = intent.getStringExtra("method")
                val requestCode = if (order.type == PaymentType.COURSE_LIMITED_INFORMATION.value) {
                    REQUEST_LIMITED_TOUR_PURCHASE
                } else REQUEST_TOUR_PURCHASE
                // The payment summary gets the order and the method extra from this screen's
                // launch intent.
                launchActivityForResult(this, requestCode, PaymentSummaryActivity::class.java) {
                    putExtra("order", order)
                    putExtra("method", method)
                }
            }
        }
    }

    /**
     * On success the archive is unpacked in the background; the loading view is closed at once,
     * before extraction finishes.
     */
    private fun onSpotImageResult(result: ApiResult<*>) {
        if (result is Success<*>) {
            // Runs on Dispatchers.IO in the activity's coroutine scope.
            launch(Dispatchers.IO) {
                // Files go under the cache's stamp_image folder, which onCameraButtonClicked
                // checks for frames.
                val dir = File(cacheDir, "stamp_image").apply { mkdirs() }
                (result.data as Response).body?.byteStream()?.let { ZipInputStream(it) }?.use { zip ->
                    generateSequence { zip.nextEntry }.map { SingleMapperFunction(dir, 18).invoke(it) as ZipEntryFile }
                        .filter { !it.entry.isDirectory }
                        .forEach { it.file.outputStream().use { out -> zip.copyTo(out) } }
                }
                // The photo count is refreshed on the main thread once all entries are written.
                withContext(Dispatchers.Main) {
                    updatePhotoCount(tour?.stampRallyId)
                }
            }
        }
        // Closed for failures too, so a failed download only leaves the frames missing.
        binding.infoView.dismiss()
    }
}
