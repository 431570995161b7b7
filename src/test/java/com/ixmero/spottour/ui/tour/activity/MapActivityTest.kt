package com.ixmero.spottour.ui.tour.activity

import android.content.Intent
import android.location.Location
import android.view.View
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.time.TimeRangeFilter
import app.healthconnect.HealthConnectUtils
import app.ui.action.ActivityAction
import com.ixmero.presentation.component.detail.model.RangeModel
import com.ixmero.presentation.component.detail.model.StayTimesModel
import com.ixmero.spottour.app.GenericApplication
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import testing.waitUntil
import testing.ScreenRule
import testing.storeListedTours
import java.lang.reflect.Proxy
import java.time.Duration

/** The tour map loads the tour's stay times, and its settings button opens the fitness settings (request 270). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class MapActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)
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

    /**
     * The map as a prize screen's MAP button opens it (SwitchClickListener): a tap on its spot opens that spot's detail
     * (MapSpotIntentFiller 1), which sends its distance from a fix (set_spot_distance). The fix is handed to the callback
     * the screen gives the fused location client (ActivityAction 22), as TourServiceTest hands the service's fixes.
     */
    @Test
    fun aSpotTapOpensTheSpotsDetailWhichSendsItsDistance() {
        storeListedTours() // the main screen's list, from which the tour's screens came
        val intent = Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java)
            .putExtra("tour_id", "1001").putExtra("is_from", 2).putExtra("spot_id", "12")
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().also { screens += it }.get()
        waitUntil { map.tour?.spotData != null }
        map.binding.layoutSpot.performClick()
        val detail = shadowOf(map).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf("1001", "12", "SPOT"), listOf(detail.getStringExtra("tour_id"), detail.getStringExtra("spot_key"), detail.getStringExtra("type")))

        val spot = Robolectric.buildActivity(DetailActivity::class.java, detail).setup().also { screens += it }.get()
        waitUntil { spot.spotData != null }
        ActivityAction(spot, 22, spot.spotData).invoke(Location("fused").apply { latitude = 35.6815; longitude = 139.761 })
        val sent = awaitRequest("set_spot_distance")
        assertEquals(listOf("1001", "12"), listOf(sent["stamprally_id"], sent["spot_key"]))
        assertTrue(sent["distance"]!!.toInt() in 0..100)
    }

    /** With every Health Connect permission granted, the check hides the "allow Health Connect" prompt (layout_settings). */
    @Test
    fun aFullGrantHidesTheHealthConnectPrompt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java).putExtra("tour_id", "1001")
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().also { screens += it }.get()
        val permissions = Proxy.newProxyInstance(PermissionController::class.java.classLoader, arrayOf(PermissionController::class.java)) { _, m, _ ->
            if (m.name == "getGrantedPermissions") HealthConnectUtils.supportedTypes else null
        }
        map.healthConnectClient = Proxy.newProxyInstance(HealthConnectClient::class.java.classLoader, arrayOf(HealthConnectClient::class.java)) { _, m, _ ->
            if (m.name == "getPermissionController") permissions else null
        } as HealthConnectClient
        assertEquals(View.VISIBLE, map.binding.layoutSettings.visibility)
        map.checkHealthConnect(false)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, map.binding.layoutSettings.visibility)
    }

    /**
     * Two stay ranges (2 h and 1 h): each range's own window is read from Health Connect (the stand-in counts a step a
     * minute) and the two are summed, 180 steps shown and sent, the same when the stats are read again.
     */
    @Test
    fun theStepsAreTheSumOfEachStayRangesOwnWindow() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java).putExtra("tour_id", "1001")
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().also { screens += it }.get()
        waitUntil { map.stayTimesModel != null }
        map.healthConnectClient = Proxy.newProxyInstance(HealthConnectClient::class.java.classLoader, arrayOf(HealthConnectClient::class.java)) { _, m, args ->
            if (m.name != "aggregate") null else {
                val window = args[0].javaClass.getMethod("getTimeRangeFilter\$connect_client_release").invoke(args[0]) as TimeRangeFilter
                AggregationResult(mapOf(StepsRecord.COUNT_TOTAL.metricKey to Duration.between(window.startTime, window.endTime).toMinutes()), emptyMap(), emptySet())
            }
        } as HealthConnectClient
        map.stayTimesModel = StayTimesModel("1001", "3:00", ranges = mutableListOf(
            RangeModel("20250601100000", "20250601120000"), RangeModel("20250602100000", "20250602110000")))
        for (reads in 1..2) {
            map.fetchHealthData(map.healthConnectClient, false)
            waitUntil { server.received("set_steps_distance").size >= reads }
            assertEquals("180", server.received("set_steps_distance").last()["steps"])
            assertEquals("180", map.binding.valueOne.text.toString())
        }
    }
}
