/*
 * Foreground service that runs the tour's location and scanning work. onCreate posts the ongoing
 * notification first. It then starts two location clients: frequent tracking updates and a slower
 * stream for sending to the server. After that it starts the tour manager, the Lanrador beacon
 * scan, a ScanTask repeating every 3 seconds and the Wi-Fi scan-result receiver. onDestroy stops
 * those clients, scans, task and receiver and clears their disposable sets. onStartCommand reads
 * flags from each start intent (tour refresh, resume, scan boost, scan start, forced geofence
 * scan, joined state), applies them, then reposts the notification, whose text depends on the
 * joined flag.
 */
package com.ixmero.service.service

import adapters.FunctionWrapper
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import androidx.core.graphics.drawable.IconCompat
import callbacks.TaskCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import consumers.ConsumerWrapper
import disposables.DisposableSet
import functions.IndexedFunction
import helpers.StreamFunctions
import java.util.concurrent.TimeUnit
import jp.lanrador.bleservice.TGCDistanceLevel
import jp.lanrador.spotstamprally.R
import kotlin.jvm.internal.Ref
import lambdas.SimpleCallback
import language.LanguageManager
import mainthread.MainScheduler
import mappers.ScanMapper
import notification.NotificationBuilder
import observers.CallbackObserver
import operators.DelayedStream
import operators.MappedStream
import operators.WrappedStream
import org.koin.android.ext.android.get
import permission.AccessMode
import app.support.DateUtils
import reactive.Stream
import tour.params.GetTourParam as RequestParams
import schedulers.SchedulerProvider
import sdk.LanradorSdk
import task.ScanTask
import tour.BeaconScanner
import tour.FunctionAdapter
import tour.LocationSendCallback
import tour.LocationTracker
import app.functional.SpotBroadcaster as ScanScheduler
import tour.ServiceCallback
import tour.SpotsLoadedCallback
import tour.TourManager
import usecase.UseCaseExecutor

class TourService : Service() {

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Every collaborator except WifiScanner comes from Koin on first use. SYNCHRONIZED keeps it to
     * a single instance even if two threads touch the property first.
     */
    private val strings: LanguageManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LanguageManager>()
    }
    private val settings: LocationTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocationTracker>()
    }
    internal val tourManager: TourManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TourManager>()
    }
    private val geofenceState: BeaconScanner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BeaconScanner>()
    }
    private val scanScheduler: ScanScheduler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ScanScheduler>()
    }
    /**
     * Built directly rather than from Koin. The start and stop extensions below register and
     * unregister this same instance.
     */
    private val wifiScanner: WifiScanner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WifiScanner(this)
    }

    /**
     * Selects the notification text. It is false until a start intent carries has_joined_tour
     * true, and any later intent without that extra resets it to false.
     */
    private var hasJoinedTour = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The notification is posted before any work starts, because a service started in the
        // foreground must call startForeground promptly.
        startForegroundNotification()
        // MARK: - 位置情報更新
        val calcInterval = settings.preferences.getInt("calc_interval", 10).toFloat()
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
            .setMinUpdateDistanceMeters(calcInterval)
            .setMinUpdateIntervalMillis(2000L)
            .setWaitForAccurateLocation(true)
            .build()
        settings.locationClient.start(settings.context, locationRequest, settings.locationCallback)
        // MARK: - サーバー送信
        val sendIntervalMillis = settings.preferences.getLong("send_interval", 300L) * 1000
        val sendRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, sendIntervalMillis)
            .setIntervalMillis(sendIntervalMillis)
            .setMinUpdateIntervalMillis(sendIntervalMillis)
            .build()
        val sendCallback = LocationSendCallback(settings, 0)
        settings.sendLocationClient.start(settings.context, sendRequest, sendCallback)
        // MARK: - 開始
        tourManager.start()
        // MARK: - ビーコンスキャン
        val scanner = geofenceState
        val results = ArrayList<Any>()
        val scanCallback = TaskCallback(scanner, 11, results)
        val sdk = scanner.lanradorSdk
        LanradorSdk.prepare(sdk, scanner.context, null, scanCallback, null, 110)
        // The SDK is prepared with the scan callback before startScan. If tgcObj is null, no
        // beacon scan starts.
        sdk.tgcObj?.startScan("YOUR_LANRADOR_SCAN_KEY")
        // MARK: - スキャン
        val scheduler = scanScheduler
        // ScanTask runs at once and then every 3 seconds. The future is kept on the scheduler so
        // onDestroy and a later start_scanning intent can cancel it.
        scheduler.scanFuture = scheduler.executor.scheduleAtFixedRate(
            ScanTask(scheduler, 10, applicationContext),
            0L,
            3L,
            TimeUnit.SECONDS
        )
        // MARK: - Wifi スキャン
        wifiScanner.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown mirrors onCreate, stopping what it started in the same groups and clearing the
        // disposable sets.
        val settings = settings
        settings.sendLocationClient.stop()
        settings.locationClient.stop()
        settings.disposables.clear()
        val tourManager = tourManager
        tourManager.geofenceClient.stop()
        tourManager.disposables.clear()
        // スキャン終了
        val disposableScan = geofenceState.lanradorSdk.tgcObj
        disposableScan?.stopScan()
        val scheduler = scanScheduler
        // cancel(true) also interrupts a ScanTask that is running at that moment.
        scheduler.scanFuture?.cancel(true)
        scheduler.disposables?.dispose()
        val wifiScanner = wifiScanner
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this pairs with the start call in onCreate.
        wifiScanner.stop()
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // ここに来たときの action を取得
        val action: String? = intent?.action
        // サービスを停止
        if (action == "com.ixmero.service.action.STOP") {
            this.stopSelf()
            // サービスを終了
            this.stopService(intent)
            // フォアグラウンド終了
            this.stopForeground(STOP_FOREGROUND_REMOVE)
        }
        // (1) コース更新
        val shouldUpdateTour = intent?.getBooleanExtra("update_tour", false) ?: false
        val emptyAction = StreamFunctions.emptyAction
        if (shouldUpdateTour) {
            val tourManager = tourManager
            tourManager.geofenceClient.stop()
            tourManager.disposables.clear()
            val onUpdated = ServiceCallback(this, 1)
            val tourParams = RequestParams(LinkedHashMap<String, String>(), false)
            val tourStream = tourManager.tourRepository.fetch(tourParams)
            val spotStream = tourManager.spotRepository.fetch(null)
            val combiner = IndexedFunction(12)
            // Tour and spot data are fetched on the io scheduler and zipped into one result. That
            // result is delivered on the main thread to the callback chain holding onUpdated.
            val combined = Stream.zip(tourStream, spotStream, FunctionWrapper(combiner, 23))
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.get())
            val onNext = FunctionWrapper(TaskCallback(tourManager, 9, onUpdated), 24)
            val observer = CallbackObserver(onNext, StreamFunctions.missingErrorHandler, emptyAction)
            combined.subscribe(observer)
            // Keeping the observer in tourManager.disposables lets the next refresh or onDestroy
            // clear it.
            tourManager.disposables.add(observer)
            val scanner = geofenceState
            val spotParams = RequestParams(LinkedHashMap<String, String>(), false)
            val onSpotsLoaded = SpotsLoadedCallback(scanner, 0)
            val onSpotsFailed = SimpleCallback(9)
            // Spots are also loaded separately for the beacon scanner through its own use case.
            UseCaseExecutor.execute(scanner.spotUseCase, spotParams, onSpotsLoaded, onSpotsFailed, null, 8)
        }
        // バックグラウンドからフォアグラウンドに復帰
        val isResumedFromBackground = intent?.getBooleanExtra("resume_from_background", false) ?: false
        // On return from the background, the last known location, if there is one, is passed
        // straight to onLocationChanged. Nothing happens when no location is known yet.
        if (isResumedFromBackground) {
            val settings = settings
            settings.locationClient.lastLocation?.let { onLocationResult ->
                settings.onLocationChanged(onLocationResult, false)
            }
        }
        val isBoostMode = intent?.getBooleanExtra("scan_boost", false) ?: false
        // Every start intent sets the distance level again. scan_boost true selects long range and
        // its absence falls back to middle, so the flag must be resent to keep boost on.
        if (isBoostMode) {
            geofenceState.distanceLevel = TGCDistanceLevel.TGCDistanceLevelLong
        } else {
            geofenceState.distanceLevel = TGCDistanceLevel.TGCDistanceLevelMiddle
        }
        // スキャン測位開始
        val shouldScan = intent?.getBooleanExtra("start_scanning", false) ?: false
        val stampSpotKey = intent?.getStringExtra("stamp_spot_key")
        // Starting a scan gives the scheduler a fresh disposable set and cancels the repeating
        // ScanTask from onCreate before reset is called.
        if (shouldScan) {
            val scheduler = scanScheduler
            val context = applicationContext
            scheduler.disposables = DisposableSet()
            scheduler.scanFuture?.cancel(true)
            scheduler.reset()
            // ScanMapper と共有するカウンタ
            val beginOffset = Ref.IntRef()
            // The shared counter starts at 1.
            beginOffset.element = 1
            scheduler.disposables?.let { disposable ->
                val source = Stream.just(stampSpotKey)
                val unit = TimeUnit.SECONDS
                val timerScheduler = SchedulerProvider.computation
                StreamFunctions.requireNonNull("unit is null", unit)
                StreamFunctions.requireNonNull("scheduler is null", timerScheduler)
                // The stamp spot key, which may be null, is emitted after 1 second on the
                // computation scheduler; Math.max would clamp a negative delay to 0.
                val delayed = DelayedStream(source, Math.max(0L, 1L), timerScheduler)
                val wrapped = WrappedStream(delayed)
                val mapper = FunctionAdapter(ScanMapper(17, scheduler, beginOffset, stampSpotKey), 1)
                val scanStream = MappedStream(wrapped, mapper, 0)
                val onNext = ConsumerWrapper(SimpleCallback(8), 18)
                val onError = FunctionAdapter(TaskCallback(scheduler, 10, context), 2)
                val observer = CallbackObserver(onNext, onError, emptyAction)
                scanStream.subscribe(observer)
                // The observer goes into the scheduler's set, which onDestroy disposes.
                disposable.add(observer)
            }
        }
        // 計算間隔は読み取るだけで、設定は初期化のみ行う
        if (intent != null && intent.hasExtra("new_calc_interval")) {
            intent.getIntExtra("new_calc_interval", 10)
            settings
        }
        val shouldForceScanGeofence = intent?.getBooleanExtra("force_scan_geofence", false) ?: false
        if (shouldForceScanGeofence) {
            // Only an explicit force_scan_geofence true triggers a geofence scan; a missing extra
            // skips it.
            tourManager.scanGeofences()
        }
        // ツアーに参加済か
        hasJoinedTour = intent?.getBooleanExtra("has_joined_tour", false) ?: false

        // The notification is reposted on every start, so its text follows the has_joined_tour
        // value just read.
        startForegroundNotification()
        // START_STICKY lets the system recreate the service after killing it, and then passes a
        // null intent. Each extra read above treats a null intent as false or null.
        return START_STICKY
    }

    private fun startForegroundNotification() {
        val channelID = getString(R.string.notification_channel_tour_service_id)
        val channelName = getString(R.string.notification_channel_tour_service_name)
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists does not duplicate it, so this is safe to
        // repeat on every call. IMPORTANCE_LOW keeps the notification silent.
        val channel = NotificationChannel(
            channelID,
            channelName,
            NotificationManager.IMPORTANCE_LOW
        ).apply { description = null }
        notificationManager.createNotificationChannel(channel)
        // Tapping the notification opens the main activity by class name. FLAG_IMMUTABLE is
        // required for PendingIntents on Android 12 and later.
        val intent = Intent().setClassName(this, "com.ixmero.spottour.ui.home.activity.MainActivity")
        val pendingIntent = PendingIntent.getActivity(
            this, /* Request code */
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val messageText = if (hasJoinedTour) {
            strings.getText(applicationContext, "Common", "ForegroundServiceNotificationJoinning")
        } else {
            strings.getText(applicationContext, "Common", "ForegroundServiceNotificationNotJoinning")
        }
        val builder = NotificationBuilder(applicationContext, channelID).apply {
            contentIntent = pendingIntent
            notification.icon = R.drawable.ic_inotification_icon_small
            val largeBitmap = BitmapFactory.decodeResource(
                applicationContext.resources,
                R.drawable.ic_inotification_icon_large
            )
            // decodeResource returns null when the resource cannot be decoded as a bitmap, and
            // then no large icon is set.
            largeIcon = if (largeBitmap == null) null else IconCompat.createWithBitmap(largeBitmap)
            contentTitle = NotificationBuilder.limitLength(null)
            contentText = NotificationBuilder.limitLength(messageText)
            setFlag(Notification.FLAG_AUTO_CANCEL, false)
            foregroundServiceBehavior = 1
            // Together with the auto-cancel flag cleared above, this keeps the notification from
            // being dismissed by a tap.
            setFlag(Notification.FLAG_ONGOING_EVENT, true)
        }
        val notification = builder.build()
        // On Android 14 and later, startForeground is called with the location type, and only when
        // DateUtils.isGranted reports AccessMode.ALWAYS. Earlier versions start without a type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val locationManager = getApplicationContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (DateUtils.isGranted(this, AccessMode.ALWAYS)) {
                //表示する
                startForeground(
                    200,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            }
        } else {
            startForeground(200, notification)
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task also ends the service here.
        stopSelf()
    }

    /**
     * Registration uses the scanner's own appContext, so the matching unregister in stop runs
     * against the same context.
     */
    private fun WifiScanner.start() {
        val intentFilter = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
        appContext.registerReceiver(this, intentFilter)
    }

    private fun WifiScanner.stop() = appContext.unregisterReceiver(this)
}
