/*
 * Sets up a bare FragmentActivity with its own DialogManager, a StampReceiver and a
 * ReceiverRegistrar, gives the receiver a tour and a QR spot, and sends spot broadcasts through
 * SpotBroadcaster. Each broadcast is answered by pressing OK on the collected-stamp dialog named
 * after the spot. After that, the stamp row for that spot key must read as sent and the server
 * must have recorded a set_spot call. Order matters: the Pier's mustAcquisitionNum of 1 keeps it
 * back until the Lighthouse stamp exists, so only the second broadcast offers it. tearDown pauses
 * the registrar so later tests don't receive these broadcasts.
 */
package com.ixmero.spottour.ui.tour.receiver

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.functional.SpotBroadcaster
import com.ixmero.database.SpotTourDatabase
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import androidx.fragment.app.FragmentActivity
import app.receiver.ReceiverRegistrar
import app.tour.join.AppSharedPreferences
import dialog.queue.DialogManager
import lifecycle.LifecycleEvent
import dialog2.DialogContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo
import android.net.wifi.WifiManager
import com.ixmero.spottour.ui.tour.model.QRSpot
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import testing.ScreenRule

/**
 * The tour service's `location_update` broadcast (SpotBroadcaster) with a spot of the joined
 * tour in range reaches the screen's StampReceiver, which queues the found-stamp dialog; its OK
 * saves the stamp on the device and sends it to the server (set_spot) once; a spot that needed it
 * (the Wi-Fi spot, with the device on its network) is offered on the next broadcast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class StampReceiverTest {

    /**
     * The user name given here is the one userIdFor resolves below.
     */
    @get:Rule
    val rule = ScreenRule(user = "u-stamp")
    /**
     * A getter, so the server is read from the rule each time it is used, not when the class is
     * constructed.
     */
    private val server get() = rule.server
    /** Unregistered after the test: the app-wide LocalBroadcastManager would keep it for the next one. */
    private var registrar: ReceiverRegistrar? = null

    @After
    fun tearDown() {
        // PAUSE unregisters the receiver. The safe call skips this when the test stopped before
        // the registrar was made.
        registrar?.onLifecycleEvent(LifecycleEvent.PAUSE)
    }

    /**
     * Polls for up to ten seconds, sleeping 20 ms and draining the main looper between reads. It
     * returns null on timeout and leaves the failure to the assertion that follows.
     */
    private fun <T> waitFor(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            value = get()
        }
        return value
    }

    /** The tour of the stored stamp of [spotKey] once it is marked sent (is_sent 1). */
    private fun sentStamp(db: SpotTourDatabase, spotKey: String) =
        db.openHelper.readableDatabase.query("SELECT stamprally_id, is_sent FROM stamp WHERE spot_key = ?", arrayOf(spotKey)).use { c ->
            if (c.moveToFirst() && c.getInt(1) == 1) c.getString(0) else null
        }

    /**
     * The tag carries the spot name, so each spot's dialog is found on its own. A timeout fails at
     * the !! below.
     */
    private fun okOn(activity: FragmentActivity, spotName: String) {
        val contract = waitFor {
            activity.supportFragmentManager.findFragmentByTag("collected_stamp_dialog_$spotName") as DialogContract?
        }
        (contract!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun spotInRangeIsOfferedSavedAndSentOnceOnOkAndTheSpotNeedingItIsOfferedAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        server.markStamped(server.userIdFor("u-stamp"), "1001") // joined on the server, no stamp yet
        // The device is on the Pier's network.
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("spottour_free") })
        // The host screen as the tour screens wire it: their dialog queue, the receiver and its
        // lifecycle registrar (registered on resume).
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialogs = DialogManager(activity).apply { reset() }
        // The preferences come from the global Koin context, which must already be started when
        // the test runs.
        val receiver = StampReceiver(activity, dialogs, GlobalContext.get().get<AppSharedPreferences>())
        // The stand-in's Harbour walk: the Lighthouse (a QR spot) first, the Pier (a Wi-Fi spot) needs one stamp before it.
        val lighthouse = SpotData(spotKey = "12", spotName = "Lighthouse", spotPublicId = "SP1102", qrPassword = "Lighthouse2QRkey", mustAcquisitionNum = 0, isPrizeSpot = 0)
        // mustAcquisitionNum 1 holds the Pier back on the first broadcast, when no stamp is saved
        // yet. Its wifiSsid matches the SSID the shadow WifiManager reports above.
        val pier = SpotData(spotKey = "11", spotName = "Pier", wifiSsid = "spottour_free", mustAcquisitionNum = 1, isPrizeSpot = 0)
        // isJoining 1 and isSuspending 0 mark the tour as joined and not suspended, and the open
        // window spans the time the test runs.
        receiver.tour = TourType.Tour(
            stampRallyId = "1001", title = "Harbour walk",
            openStartDt = "20260101000000", openEndDt = "20991231235959", spotData = listOf(lighthouse, pier),
        ).apply { isJoining = "1"; isSuspending = "0" }
        // RESUME registers the receiver, as the screen's resume would. It has to happen before any
        // broadcast is sent.
        registrar = ReceiverRegistrar(activity, receiver).apply { onLifecycleEvent(LifecycleEvent.RESUME) }
        // The Lighthouse's QR code as the spot screen read it (its JSON under AES with the QR password).
        val aes = Cipher.getInstance("AES").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec("Lighthouse2QRkey".toByteArray(), "AES")) }
        // The plain text carries the same spot public id and tour public id that QRSpot is given
        // below.
        val code = Base64.getEncoder().encodeToString(aes.doFinal("{\"spot_public_id\":\"SP1102\",\"public_id\":\"T1001\"}".toByteArray()))
        // The encrypted code is Base64-encoded a second time before it goes into QRSpot.
        receiver.qrSpot = QRSpot("SP1102", "T1001", Base64.getEncoder().encodeToString(code.toByteArray()))

        // Keys 12 and 11 match the spot data of the tour set on the receiver.
        val inRange = arrayListOf(
            SpotDataService(spotKey = "12", spotName = "Lighthouse", spotPublicId = "SP1102", qrPassword = "Lighthouse2QRkey", mustAcquisitionNum = 0,
                isPrizeSpot = 0, latitude = 35.681, longitude = 139.761),
            SpotDataService(spotKey = "11", spotName = "Pier", mustAcquisitionNum = 1, isPrizeSpot = 0, latitude = 35.68, longitude = 139.76)
                .apply { wifiSsid = "spottour_free" },
        )
        // Sends the location_update broadcast the receiver listens for, with the same list as both
        // arguments.
        SpotBroadcaster.broadcastSpots(app, inRange, inRange)
        // Only the Lighthouse dialog is expected here; the Pier still waits for a saved stamp.
        okOn(activity, "Lighthouse")

        // Saved on the device, sent once, and marked sent once the server took it.
        val db = GlobalContext.get().get<SpotTourDatabase>()
        // The row reads as sent only after the server has answered, so the query is polled.
        // sentStamp returns the stamprally id only once is_sent is 1.
        assertEquals("1001", waitFor { sentStamp(db, "12") })
        // single() also shows that exactly one set_spot request has gone out at this point.
        assertTrue(server.received("set_spot").single()["data"].orEmpty().contains("\"spot_key\":\"12\""))

        // The Pier, held back for want of an earlier stamp, is offered on the next broadcast and sent with its SSID.
        SpotBroadcaster.broadcastSpots(app, inRange, inRange)
        // The Lighthouse is already stamped, so the Pier's dialog is the one to confirm on this
        // broadcast.
        okOn(activity, "Pier")
        assertEquals("1001", waitFor { sentStamp(db, "11") })
        assertTrue(server.received("set_spot").last()["data"].orEmpty().contains("\"wifi_ssid\":\"spottour_free\""))
        // Two requests in all, one per spot. The Lighthouse was not sent again on the second
        // broadcast.
        assertEquals(2, server.received("set_spot").size)
    }
}
