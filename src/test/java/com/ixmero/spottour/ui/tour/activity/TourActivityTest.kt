package com.ixmero.spottour.ui.tour.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import app.adapter2.HeaderViewHolder
import java.time.Duration
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.robolectric.shadows.ShadowSystemClock
import api.ApiParams
import dialog2.DialogContract
import org.robolectric.android.controller.ActivityController
import testing.storeListedTours
import testing.setOnline
import com.ixmero.database.SpotTourDatabase
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.functional.SpotBroadcaster
import app.spot.StampFragment
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.spottour.ui.home.activity.MainActivity
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import tour.SpotFetcher
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isJoining
import dialog2.AppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.ScreenRule
import testing.openJavaIoToRobolectric
import testing.waitUntil

/**
 * The tour screen's pager (TourActionLambda 17's FragmentStateListAdapter) shows the stamp page first; the
 * tour it reads fills the stamp card (TourDetailCallback 1: the tour's spots but its prize spot), and with the main
 * screen's GPS switch on (in_use) the tour service's TAGCast spots ask for Bluetooth while it is off (TourActivityCallback 2
 * sends `check_bluetooth`; the screen's dialog queue shows its receiver's dialog).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = GenericApplication::class, sdk = [35])
class TourActivityTest {

    init {
        // the card's stamp rows show a taken stamp's image from its file
        openJavaIoToRobolectric()
    }

    @get:Rule
    val rule = ScreenRule(user = "device-11", online = true)

    @Test
    fun theStampPageListsTheToursSpotsAndQueuedDialogsShow() {
        // as NotificationDetailActivity.openTour starts it
        val app = RuntimeEnvironment.getApplication()
        rule.server.markStamped(rule.server.userIdFor("device-11"), "1001")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { rule.screens += it }.setup().get()
        MainActivity.bindingOf(main).gpsPauseSwitch.performClick()
        val intent = Intent(app, TourActivity::class.java).putExtra("tour", TourType.Tour(stampRallyId = "1001"))
        val tour = Robolectric.buildActivity(TourActivity::class.java, intent).also { rule.screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tour.binding.viewPager.adapter?.itemCount)
        val stamps = tour.supportFragmentManager.fragments.filterIsInstance<StampFragment>().single()

        val list = stamps.requireView() as RecyclerView
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Pier", "Lighthouse"), stamps.adapter.items.map { it.spotName })

        // The tour service's spots in range (its location_update): the joined tours' stored spots, as SpotFetcher reads them.
        var spots = emptyList<SpotDataService>()
        waitUntil { spots = GlobalContext.get().get<SpotFetcher>().fetch(null).subscribeOn(Schedulers.io()).blockingFirst(); spots.isNotEmpty() }
        SpotBroadcaster.broadcastSpots(app, ArrayList(spots.take(1)), ArrayList(spots.take(1)))
        waitUntil { tour.supportFragmentManager.findFragmentByTag("bluetoothDialog") != null }
        assertTrue(((tour.supportFragmentManager.findFragmentByTag("bluetoothDialog") as AppDialog).dialog as AlertDialog).isShowing)
    }

    /** The card of tour 1001 the user joined (the main list kept), opened as the notice's tour link opens it, with Bluetooth on. */
    private fun openCard(): ActivityController<TourActivity> {
        rule.server.markStamped(ApiParams.getUserId(), "1001")
        storeListedTours()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), TourActivity::class.java).putExtra("tour", TourType.Tour(stampRallyId = "1001"))
        return Robolectric.buildActivity(TourActivity::class.java, intent).also { rule.screens += it }.setup()
    }

    private fun lighthouse(tour: TourActivity) =
        tour.supportFragmentManager.fragments.filterIsInstance<StampFragment>().single().adapter.items.firstOrNull { it.spotKey == "12" }

    /**
     * The card's Lighthouse row opens its spot screen (request 100); there the QR code is read, the tour service finds
     * the spot and the found-stamp dialog's OK takes the stamp (set_spot); the spot screen closes.
     */
    private fun stampOnTheSpotScreen(card: ActivityController<TourActivity>, online: Boolean = true) {
        val tour = card.get()
        waitUntil { lighthouse(tour) != null }
        val stamps = tour.supportFragmentManager.fragments.filterIsInstance<StampFragment>().single()
        val row = stamps.adapter.onCreateViewHolder(stamps.requireView() as RecyclerView, 1) as HeaderViewHolder
        stamps.adapter.onBindViewHolder(row, stamps.adapter.items.indexOf(lighthouse(tour)))
        row.binding.rootLayout.performClick()
        val started = shadowOf(tour).nextStartedActivityForResult
        card.pause()
        setOnline(rule.server, online)
        val spot = Robolectric.buildActivity(DetailActivity::class.java, started.intent).also { rule.screens += it }.setup()
        waitUntil { spot.get().tour != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        spot.get().binding.toolbar.imageScanStamp.performClick()
        val scan = shadowOf(spot.get()).nextStartedActivityForResult
        val aes = Cipher.getInstance("AES").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec("Lighthouse2QRkey".toByteArray(), "AES")) }
        val code = Base64.getEncoder().encodeToString(aes.doFinal("{\"spot_public_id\":\"SP1102\",\"public_id\":\"T1001\"}".toByteArray()))
        shadowOf(spot.get()).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        var spots = emptyList<SpotDataService>()
        waitUntil { spots = GlobalContext.get().get<SpotFetcher>().fetch(null).subscribeOn(Schedulers.io()).blockingFirst().filter { it.spotKey == "12" }; spots.isNotEmpty() }
        SpotBroadcaster.broadcastSpots(RuntimeEnvironment.getApplication(), ArrayList(spots), ArrayList(spots))
        var found: DialogContract? = null
        waitUntil { found = spot.get().supportFragmentManager.findFragmentByTag("collected_stamp_dialog_Lighthouse") as DialogContract?; found != null }
        (found!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { if (online) rule.server.stampAcquired(ApiParams.getUserId(), "1001", "12") != null else storedStamp() != null }
        spot.pause().stop()
        shadowOf(tour).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        card.resume()
    }

    /** A stamp taken on a spot screen the card opened is on the card once that screen is closed. */
    @Test
    fun aStampTakenOnTheCardsSpotScreenIsOnTheCard() {
        val card = openCard()
        stampOnTheSpotScreen(card)
        waitUntil { lighthouse(card.get())?.isAlreadyAcquisition == true }
        assertTrue(lighthouse(card.get())!!.isAlreadyAcquisition)
    }

    /** A joined tour's card resumed after the location permission is granted starts the tour service it could not start without it. */
    @Test
    fun theJoinedToursServiceStartsOnResumeOnceLocationIsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        val card = openCard()
        waitUntil { card.get().detail.isJoining() }
        // back to the card without the location permission (the rule grants none): nothing starts
        card.pause().resume()
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        card.pause().resume()
        val started = shadowOf(app).nextStartedService
        assertEquals("com.ixmero.service.service.TourService", started?.component?.className)
        assertTrue(started!!.getBooleanExtra("has_joined_tour", false))
    }

    /** The stamp table's row of the Lighthouse (is_offline, is_acquired), as the stamp was kept. */
    private fun storedStamp() = GlobalContext.get().get<SpotTourDatabase>().openHelper.readableDatabase
        .query("SELECT is_offline, is_acquired FROM stamp WHERE spot_key = ?", arrayOf("12")).use { if (it.moveToFirst()) it.getString(0) to it.getInt(1) else null }

    /**
     * A stamp taken offline on the card's spot screen is kept (is_offline 1) though its set_spot fails, without
     * bringing the app down; once online the card's opening sends it (OfflineSyncViewModel.sendOfflineData) and marks it acquired.
     */
    @Test
    fun aStampTakenOfflineReachesSetSpotOnceTheCardOpensOnline() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            stampOnTheSpotScreen(openCard(), online = false)
            waitUntil { rule.server.dropped.any { it.endsWith("set_spot") } }
            assertEquals("1" to 0, storedStamp())
            setOnline(rule.server, true)
            openCard()
            waitUntil { storedStamp()?.second == 1 }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertTrue(rule.server.stampAcquired(ApiParams.getUserId(), "1001", "12") != null)
        assertTrue(rule.server.received("set_spot").single()["data"]!!.contains("\"is_offline\":\"1\""))
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
