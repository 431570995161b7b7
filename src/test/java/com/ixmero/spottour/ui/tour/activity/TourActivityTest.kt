package com.ixmero.spottour.ui.tour.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.spot.StampFragment
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.TourType
import dialog2.AppDialog
import org.junit.Assert.assertEquals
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
import testing.waitUntil

/**
 * Job 11: the tour screen's pager (TourActionLambda 17's FragmentStateListAdapter) shows the stamp page first; the
 * tour it reads fills the stamp card (TourDetailCallback 1: the tour's spots but its prize spot), and its dialog
 * queue shows what its receivers queue (the Bluetooth dialog of a `check_bluetooth` with Bluetooth off).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TourActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)

    @Test
    fun theStampPageListsTheToursSpotsAndQueuedDialogsShow() {
        // as NotificationDetailActivity.openTour starts it
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TourActivity::class.java).putExtra("tour", TourType.Tour(stampRallyId = "1001"))
        val tour = Robolectric.buildActivity(TourActivity::class.java, intent).also { rule.screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tour.binding.viewPager.adapter?.itemCount)
        val stamps = tour.supportFragmentManager.fragments.filterIsInstance<StampFragment>().single()

        val list = stamps.requireView() as RecyclerView
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Pier", "Lighthouse"), stamps.adapter.items.map { it.spotName })

        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("check_bluetooth").putExtra("force_alert_bluetooth", true))
        waitUntil { tour.supportFragmentManager.findFragmentByTag("bluetoothDialog") != null }
        assertTrue(((tour.supportFragmentManager.findFragmentByTag("bluetoothDialog") as AppDialog).dialog as AlertDialog).isShowing)
    }
}
