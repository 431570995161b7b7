/*
 * Checks the GeofenceService model's rules under Robolectric, which supplies
 * android.location.Location. The rules are the period check against server date-times, the send
 * interval in hours, and the nearest-geofence selection, which also stores a distance on each
 * entry it keeps.
 */
package com.ixmero.service.model.geofence

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeofenceServiceRulesTest {

    /** Server form of a date-time: yyyy-MM-dd HH:mm:ss in Tokyo time. */
    private fun serverTime(millis: Long): String {
        // The format is fixed to Asia/Tokyo, whatever the JVM's default zone, so the strings are
        // the same on every machine.
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        f.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        return f.format(Date(millis))
    }

    @Test
    fun withinPeriodIsTrueOnlyStrictlyBetweenTheBounds() {
        // Millis are cut to whole seconds because the server form has no fraction; otherwise
        // serverTime(now) would fall up to 999 ms before now, and the exact-start case would land
        // inside the period.
        val now = System.currentTimeMillis() / 1000 * 1000
        val hour = 3_600_000L
        val open = GeofenceService(fromDt = serverTime(now - hour), toDt = serverTime(now + hour))
        assertTrue(open.withinPeriod(now))
        val over = GeofenceService(fromDt = serverTime(now - 2 * hour), toDt = serverTime(now - hour))
        assertFalse(over.withinPeriod(now))
        val notYet = GeofenceService(fromDt = serverTime(now + hour), toDt = serverTime(now + 2 * hour))
        assertFalse(notYet.withinPeriod(now))
        // the exact start instant is outside
        val startsNow = GeofenceService(fromDt = serverTime(now), toDt = serverTime(now + hour))
        assertFalse(startsNow.withinPeriod(now))
    }

    @Test
    fun shouldSendWaitsTheIntervalInHours() {
        val now = System.currentTimeMillis()
        // An empty lastSentDt sends at once; 3 600 000 ms ago is one hour, under the interval of
        // 2, while three hours is past it.
        assertTrue(GeofenceService(lastSentDt = "", geofenceInterval = "2").shouldSend())
        val sentAnHourAgo = GeofenceService(lastSentDt = (now - 3_600_000L).toString(), geofenceInterval = "2")
        assertFalse(sentAnHourAgo.shouldSend())
        val sentThreeHoursAgo = GeofenceService(lastSentDt = (now - 3 * 3_600_000L).toString(), geofenceInterval = "2")
        assertTrue(sentThreeHoursAgo.shouldSend())
    }

    @Test
    fun nearestGeofencesKeepsOnlyRunningMinimaAndSortsByDistance() {
        val here = Location("test").apply { latitude = 35.0; longitude = 139.0 }
        val near = GeofenceService(geofenceId = "near", latitude = "35.001", longitude = "139.0")
        val far = GeofenceService(geofenceId = "far", latitude = "35.1", longitude = "139.0")
        val mid = GeofenceService(geofenceId = "mid", latitude = "35.01", longitude = "139.0")
        // The latitude "north" is not a number, so this entry is dropped instead of failing the
        // whole call.
        val broken = GeofenceService(geofenceId = "broken", latitude = "north", longitude = "139.0")

        val result = listOf(far, mid, broken, near).getNearestGeofences(here)

        // far is the first minimum, mid and near each beat the minimum so far; broken is skipped
        assertEquals(listOf("near", "mid", "far"), result.map { it.geofenceId })
        // 0.001 degrees of latitude is about 111 m and 0.01 is about 1.1 km, so near's stored
        // distance is the smaller one.
        assertTrue(near.distance!! < mid.distance!!)
        // a later, farther entry is not kept
        val second = listOf(near, far).getNearestGeofences(here)
        assertEquals(listOf("near"), second.map { it.geofenceId })
        // far's distance was stored by the first call on the same object; 0.1 degrees of latitude
        // is roughly 11 km, above 10 000.
        assertTrue(far.distance!! > 10_000f)
    }
}
