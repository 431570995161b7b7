package com.ixmero.spottour.ui.tour.activity

import android.content.Intent
import android.os.Looper
import com.ixmero.spottour.app.GenericApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil
import testing.ScreenRule

/** Job 22: prize routing loads the tour and opens its prize screen, or the multi-prize detail a prize_id names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PrizeRouteActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server

    /** Starts the screen with [intent] and takes the screen it starts once the tour has loaded. */
    private fun routed(intent: Intent): Intent {
        val activity = Robolectric.buildActivity(PrizeRouteActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun thePrizeButtonsIntentOpensTheToursPrizeScreen() {
        // As CourseActivity's prize button builds it.
        val intent = Intent(RuntimeEnvironment.getApplication(), PrizeRouteActivity::class.java).putExtra("tour_id", "1001")
        val next = routed(intent)
        assertEquals(PrizeDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1001", next.getStringExtra("tour_id"))
        assertEquals("1001", server.received("get_tourdetail").last()["stamprally_id"])
    }

    /** Job 12: the routed prize screen's MAP button opens the tour map on the prize spot (SwitchClickListener 1). */
    @Test
    fun thePrizeScreensMapButtonOpensTheMapOnThePrizeSpot() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrizeRouteActivity::class.java).putExtra("tour_id", "1001")
        val prize = Robolectric.buildActivity(PrizeDetailActivity::class.java, routed(intent)).also { rule.screens += it }.setup().get()
        waitUntil { PrizeDetailActivity.bindingOf(prize).txtTitle.text.isNotEmpty() }
        PrizeDetailActivity.bindingOf(prize).btnMap.performClick()
        val map = shadowOf(prize).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        assertEquals("13", map.getStringExtra("spot_id"))
    }

    @Test
    fun aPrizeIdOpensThatPrizesDetail() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrizeRouteActivity::class.java)
            .putExtra("tour_id", "1001").putExtra("prize_id", "P1")
        val next = routed(intent)
        assertEquals(MultiPrizeDetailActivity::class.java.name, next.component!!.className)
        assertEquals("P1", next.getStringExtra("prize_id"))
    }
}
