package com.ixmero.service.service

import android.Manifest
import android.app.Application
import android.app.Notification
import android.content.Intent
import android.os.Looper
import app.util3.startTourService
import com.ixmero.database.SpotTourDatabase
import com.ixmero.service.model.spot.ScanType
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.service.receiver.StopServiceReceiver
import com.ixmero.spottour.app.GenericApplication
import jp.lanrador.bleservice.LanraDor
import jp.lanrador.bleservice.TGCDistanceLevel
import jp.lanrador.helper.TGCAdapter
import sdk.LanradorSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import testing.ScreenRule
import tour.BeaconScanner
import app.functional.SpotBroadcaster
import tour.TourManager
import tour.LocationSendCallback
import tour.LocationTracker
import android.location.Location
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.partial.JoinTourUpdateRoom
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.tour.join.AppSharedPreferences
import com.google.gson.JsonParser
import com.ixmero.network.service.API
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import stubs.server.ApiServer

/**
 * The tour screens start TourService through startTourService; the service goes to the
 * foreground with its notification, starts the beacon scan and the 3-second scan task, and the
 * STOP action (StopServiceReceiver) stops it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TourServiceTest {

    private lateinit var app: Application
    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private lateinit var db: SpotTourDatabase
    private val started = mutableListOf<ServiceController<TourService>>()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The application started the app's Koin, the tour service's module among its modules.
        db = GlobalContext.get().get()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    @After
    fun tearDown() {
        started.forEach { runCatching { it.destroy() } }
        // The scan SDK's adapter is one per process: the key the service started it with is dropped,
        // as a sign-out does, so a later test's SDK starts without one.
        TGCAdapter.getInstance(app).setApiKey(null)
    }

    /** Starts the service the way the tour screens do and runs the intent they sent. */
    private fun startFromScreens(vararg extras: Pair<String, Any>): ServiceController<TourService> {
        val controller = Robolectric.buildService(TourService::class.java, sentFromScreens(*extras)).create().startCommand(0, 1)
        started += controller
        return controller
    }

    /** The intent the tour screens send to the service through startTourService. */
    private fun sentFromScreens(vararg extras: Pair<String, Any>): Intent {
        app.startTourService(false, object : ku.l_2 {
            override fun invoke(p: Any?): Any {
                extras.forEach { (key, value) ->
                    if (value is Boolean) (p as Intent).putExtra(key, value) else (p as Intent).putExtra(key, value.toString())
                }
                return Unit
            }
        })
        val sent = shadowOf(app).nextStartedService
        assertEquals(TourService::class.java.name, sent.component?.className)
        return sent
    }

    @Test
    fun startedFromTheTourScreensItRunsInTheForegroundScansAndStopsOnTheStopAction() {
        val controller = startFromScreens("has_joined_tour" to true)
        val service = controller.get()

        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(200, shadowOf(service).lastForegroundNotificationId)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(
            "com.ixmero.spottour.ui.home.activity.MainActivity",
            shadowOf(notification.contentIntent).savedIntent.component?.className
        )
        // The beacon scan is bound to the SDK and the scan task runs every 3 seconds.
        val koin = GlobalContext.get()
        assertNotNull(koin.get<LanradorSdk>().tgcObj)
        val scanFuture = koin.get<SpotBroadcaster>().scanFuture
        assertNotNull(scanFuture)
        assertFalse(scanFuture!!.isCancelled)

        StopServiceReceiver().onReceive(app, Intent("com.ixmero.service.action.STOP"))
        assertEquals(TourService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        controller.destroy()
        started.remove(controller)
        assertTrue(scanFuture.isCancelled)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun theStopActionSentToTheServiceStopsIt() {
        val controller = startFromScreens()
        controller.withIntent(Intent("com.ixmero.service.action.STOP")).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in 10 s")
            Thread.sleep(50)
        }
    }

    /**
     * update_tour: the stored joined tour and its spots are fetched again, handed to the tour
     * manager and the beacon scanner, and the geofences are fetched again from the server.
     */
    @Test
    fun updateTourReloadsTheJoinedToursSpotsAndGeofences() {
        val spot = SpotDataRoom(id = 1, spotId = "s1", spotName = "Spot 1", latitude = 35.0, longitude = 139.5, spotKey = "k1", tourId = "T1")
        // The app's database takes no queries on the main thread.
        Completable.concatArray(
            db.tourDao().saveTours(listOf(TourRoom(stampRallyId = "T1", title = "Castle walk", spotData = listOf(spot)))) as Completable,
            db.tourDao().saveSpots(listOf(spot)) as Completable,
            db.tourDao().updateJoinTour(JoinTourUpdateRoom("T1", "1")) as Completable
        ).subscribeOn(Schedulers.io()).blockingAwait()
        val before = server.received("get_geofence").size

        // The screens send update_tour to the running service once its own fetch of the geofences
        // has gone out (update_tour drops the subscriptions still running, that fetch among them).
        val controller = startFromScreens()
        waitFor { server.received("get_geofence").size >= before + 1 }
        controller.withIntent(sentFromScreens("update_tour" to true)).startCommand(0, 2)

        val koin = GlobalContext.get()
        waitFor { koin.get<BeaconScanner>().spots.isNotEmpty() && koin.get<TourManager>().spots.isNotEmpty() }
        assertEquals(listOf("k1"), koin.get<BeaconScanner>().spots.map { it.spotKey })
        assertEquals(listOf("T1"), koin.get<TourManager>().tours.map { it.stampRallyId })
        // onCreate fetched the geofences once; the update fetches them again.
        waitFor { server.received("get_geofence").size >= before + 2 }
    }

    /**
     * start_scanning: the regular scan task stops while the stamp spot is looked for, and starts
     * again once the spot was found.
     */
    @Test
    fun startScanningPausesTheScanTaskUntilTheStampSpotIsFound() {
        val controller = startFromScreens("start_scanning" to true, "stamp_spot_key" to "k1", "scan_boost" to true)
        val koin = GlobalContext.get()
        val scheduler = koin.get<SpotBroadcaster>()
        val paused = scheduler.scanFuture!!
        assertTrue(paused.isCancelled)

        koin.get<BeaconScanner>().setSpots(listOf(SpotDataService(spotId = "S1", spotKey = "k1")))
        koin.get<LanradorSdk>().tgcObj!!.didScannedTagcasts(
            listOf(LanraDor.createLanraDor("S1", "1", "1", -60, TGCDistanceLevel.TGCDistanceLevelShort, emptyMap()))
        )

        waitFor { scheduler.scanFuture !== paused }
        assertFalse(scheduler.scanFuture!!.isCancelled)
        assertNotNull(controller.get())
    }

    /** scan_boost widens the beacon range to long; any other start goes back to the middle range. */
    @Test
    fun aFarBeaconCountsOnlyWhileScanBoostIsOn() {
        val controller = startFromScreens("scan_boost" to true)
        val koin = GlobalContext.get()
        val scanner = koin.get<BeaconScanner>()
        scanner.setSpots(listOf(SpotDataService(spotId = "S1", spotKey = "k1")))
        val tgcObj = koin.get<LanradorSdk>().tgcObj!!
        val farBeacon = LanraDor.createLanraDor("S1", "1", "1", -90, TGCDistanceLevel.TGCDistanceLevelLong, emptyMap())

        tgcObj.didScannedTagcasts(listOf(farBeacon))
        val scheduler = koin.get<SpotBroadcaster>()
        val hit = scheduler.spotsEntered2.single() as SpotDataService
        assertEquals("k1", hit.spotKey)
        assertEquals(ScanType.LANRADOR, hit.scanType)

        scheduler.reset()
        controller.withIntent(Intent(app, TourService::class.java)).startCommand(0, 2)
        assertEquals(TGCDistanceLevel.TGCDistanceLevelMiddle, scanner.distanceLevel)
        tgcObj.didScannedTagcasts(listOf(farBeacon))
        assertTrue(scheduler.spotsEntered2.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A fix of the service's location client is stored and goes out as set_gps on the send client's turn. */
    @Test
    fun theSendClientsTurnSendsTheStoredFixAsSetGps() {
        startFromScreens()
        val tracker = GlobalContext.get().get<LocationTracker>()
        val fix = Location("fused").apply { latitude = 35.6812; longitude = 139.7671 }
        // TourService hands the fused clients' fixes to these callbacks (the location client's, then the send client's)
        tracker.locationCallback(fix, null)
        waitFor { LocationSendCallback(tracker, 0)(fix, null); server.received("set_gps").any { it["data"]!!.contains("35.6812") } }
        val sent = server.received("set_gps").first { it["data"]!!.contains("35.6812") }
        assertEquals("2", sent["os_type"])
    }

    /** Of the joined tour's 21 geofences the nearest is past its period: the other 20 are registered. */
    @Test
    fun theTwentyNearestGeofencesWithinTheirPeriodAreRegistered() {
        // Tour 1001's geofences 920 down to 900, nearer each (to 0,0, measured from without a fix); 900 ended in 2020.
        val data = Files.createTempDirectory("api")
        Files.copy(Paths.get("stubs/server/data/texts.json"), data.resolve("texts.json"))
        val api = JsonParser.parseString(File("stubs/server/data/api.json").readText()).asJsonObject
        api.getAsJsonArray("tours")[0].asJsonObject.add("geofence", JsonParser.parseString((20 downTo 0).joinToString(",", "[", "]") {
            """{"geofence_id":"${900 + it}","latitude":"${20 + it}","longitude":"0","from_dt":"20200101000000","to_dt":"${if (it == 0) "20200102000000" else "20991231235959"}"}"""
        }))
        Files.write(data.resolve("api.json"), api.toString().toByteArray())
        val fenced = ApiServer.start(data).publishUrls()
        try {
            val userId = fenced.userIdFor("device-fences")
            GlobalContext.get().get<AppSharedPreferences>().putString("user_id", userId)
            GlobalContext.get().get<API>().joinTour(mapOf("stamprally_user_id" to userId, "stamprally_id" to "1001")).blockingFirst()

            startFromScreens()
            val registered = GlobalContext.get().get<TourManager>().geofenceClient.registered
            waitFor { fenced.received("get_geofence").isNotEmpty() && registered.isNotEmpty() }
            assertEquals((1..20).map { "${900 + it}" }.toSet(), registered.keys.toSet())
        } finally {
            fenced.stop()
        }
    }
}
