package com.ixmero.spottour.ui.tour.activity

import android.content.Intent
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import testing.waitUntil
import testing.ScreenRule
import java.time.Duration

/** Job 12: the tour map loads the tour's stay times, and its settings button opens the fitness settings (request 270). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class MapActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    /** Runs the main looper until the server got [endpoint] (the view models call it on a worker thread). */
    private fun awaitRequest(endpoint: String): Map<String, String> {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (server.received(endpoint).isNotEmpty()) break
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        return server.received(endpoint).last()
    }

    @Test
    fun loadsStayTimesAndSettingsOpenFitnessSettings() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java).putExtra("tour_id", "1001")
        val activity = Robolectric.buildActivity(MapActivity::class.java, intent).setup().also { screens += it }.get()
        assertEquals("1001", awaitRequest("get_staytime")["stamprally_id"])

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.btnSettings.performClick()

        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FitSettingActivity::class.java.name, next.intent.component!!.className)
        assertEquals(270, next.requestCode)
    }

    /** The map as a prize screen's MAP button opens it (SwitchClickListener): a tap on its spot opens that spot's detail (MapSpotIntentFiller 1). */
    @Test
    fun aSpotTapOpensTheSpotsDetail() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java)
            .putExtra("tour_id", "1001").putExtra("is_from", 2).putExtra("spot_id", "12")
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().also { screens += it }.get()
        waitUntil { map.tour?.spotData != null }
        map.binding.layoutSpot.performClick()
        val detail = shadowOf(map).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf("1001", "12", "SPOT"), listOf(detail.getStringExtra("tour_id"), detail.getStringExtra("spot_key"), detail.getStringExtra("type")))
    }
}
