/*
 * Builds the spot screen from a SPOT intent and sends a local check_bluetooth broadcast that
 * forces the alert. It then closes the screen's own Bluetooth dialog so the receiver's dialog can
 * follow. Both dialogs are found by fragment tag through waitForDialog, which polls the fragment
 * manager while running the main looper's pending work.
 */
package com.ixmero.spottour.ui.tour.receiver

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import dialog2.AppDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule

/**
 * The spot screen registers its Bluetooth receiver on start; a local `check_bluetooth`
 * broadcast with Bluetooth off (no adapter here) queues the two-button Bluetooth dialog, which the
 * screen's dialog queue shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class BluetoothReceiverTest {

    /**
     * The rule's screens list receives each activity built here.
     */
    @get:Rule
    val rule = ScreenRule()

    /** The screen's dialog queue runs on its own thread and shows its dialogs on the main thread. */
    private fun waitForDialog(activity: DetailActivity, tag: String): AppDialog {
        // Polls for at most ten seconds. The 20 ms sleep gives the dialog queue's thread time to
        // post its work before the main looper is drained.
        val end = System.currentTimeMillis() + 10_000
        var contract = activity.supportFragmentManager.findFragmentByTag(tag) as AppDialog?
        while (contract == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // The Robolectric main looper runs nothing on its own. Idling it runs the fragment
            // transaction that adds the dialog; without this the tag never appears.
            shadowOf(Looper.getMainLooper()).idle()
            contract = activity.supportFragmentManager.findFragmentByTag(tag) as AppDialog?
        }
        // The !! turns a ten-second timeout into a NullPointerException, so the test fails at the
        // wait and not at a later cast.
        return contract!!
    }

    @Test
    fun checkBluetoothWithBluetoothOffShowsTheBluetoothDialog() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DetailActivity::class.java)
            .putExtra("type", "SPOT").putExtra("tour_id", "1001").putExtra("spot_key", "S1")
        // setup() runs create, start and resume, so the screen's receiver is registered before the
        // broadcast below.
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().also { rule.screens += it }.get()

        LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent("check_bluetooth").putExtra("force_alert_bluetooth", true))
        // The screen's own Bluetooth check shows its dialog first; the receiver's follows once it closes.
        (waitForDialog(activity, "bluetooth_dialog").dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The two tags differ. bluetooth_dialog belongs to the screen's own check and
        // bluetoothDialog to the receiver. Clicking the first one's negative button closes it and
        // lets the queue show the second.
        val dialog = waitForDialog(activity, "bluetoothDialog").dialog as AlertDialog
        assertTrue(dialog.isShowing)
        // Finding both a positive and a negative button shows the dialog is the two-button form.
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
    }
}
