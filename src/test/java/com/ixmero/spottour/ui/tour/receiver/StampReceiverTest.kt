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
import testing.ScreenRule

/**
 * Job 16: the tour service's `location_update` broadcast (SpotBroadcaster) with a spot of the joined
 * tour in range reaches the screen's StampReceiver, which queues the found-stamp dialog; its OK
 * saves the stamp on the device and sends it to the server (set_spot).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class StampReceiverTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    /** Unregistered after the test: the app-wide LocalBroadcastManager would keep it for the next one. */
    private var registrar: ReceiverRegistrar? = null

    @After
    fun tearDown() {
        registrar?.onLifecycleEvent(LifecycleEvent.PAUSE)
    }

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

    @Test
    fun spotInRangeIsOfferedSavedAndSentOnOk() {
        val app = RuntimeEnvironment.getApplication()
        // The host screen as the tour screens wire it: their dialog queue, the receiver and its
        // lifecycle registrar (registered on resume).
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialogs = DialogManager(activity).apply { reset() }
        val receiver = StampReceiver(activity, dialogs, GlobalContext.get().get<AppSharedPreferences>())
        receiver.tour = TourType.Tour(
            stampRallyId = "1001", title = "Harbour walk",
            openStartDt = "20260101000000", openEndDt = "20991231235959",
            spotData = listOf(SpotData(spotKey = "S2", spotName = "Lighthouse", mustAcquisitionNum = 0, isPrizeSpot = 0)),
        ).apply { isJoining = "1"; isSuspending = "0" }
        registrar = ReceiverRegistrar(activity, receiver).apply { onLifecycleEvent(LifecycleEvent.RESUME) }

        val inRange = arrayListOf(SpotDataService(spotKey = "S2", spotName = "Lighthouse", mustAcquisitionNum = 0, isPrizeSpot = 0, latitude = 35.681, longitude = 139.761))
        SpotBroadcaster.broadcastSpots(app, inRange, inRange)

        val contract = waitFor {
            activity.supportFragmentManager.findFragmentByTag("collected_stamp_dialog_Lighthouse") as DialogContract?
        }
        (contract!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val db = GlobalContext.get().get<SpotTourDatabase>()
        val saved = waitFor {
            db.openHelper.readableDatabase.query("SELECT spot_key, stamprally_id FROM stamp").use { c ->
                if (c.moveToFirst()) c.getString(0) + "@" + c.getString(1) else null
            }
        }
        assertEquals("S2@1001", saved)
        val sent = waitFor { server.received("set_spot").firstOrNull() }
        assertTrue(sent!!["data"].orEmpty().contains("\"S2\""))
    }
}
