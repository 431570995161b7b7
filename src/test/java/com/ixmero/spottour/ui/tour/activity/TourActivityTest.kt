package com.ixmero.spottour.ui.tour.activity

import android.app.AlertDialog
import android.content.Intent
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
 * tour it reads fills the stamp card (TourDetailCallback 1: the tour's spots but its prize spot), and with the main
 * screen's GPS switch on (in_use) the tour service's TAGCast spots ask for Bluetooth while it is off (TourActivityCallback 2
 * sends `check_bluetooth`; the screen's dialog queue shows its receiver's dialog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TourActivityTest {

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
}
