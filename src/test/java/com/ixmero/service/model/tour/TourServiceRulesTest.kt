/*
 * Checks TourType.TourService's completion, filter and stamp rules and SpotDataService's time
 * window, building the models directly. spot() makes a spot count as acquired by giving it an
 * acquisitionDt, and sets the prize and required flags as 1 or 0.
 */
package com.ixmero.service.model.tour

import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.service.model.spot.isInSpotTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TourServiceRulesTest {

    private fun spot(acquired: Boolean, prize: Boolean = false, required: Boolean = false) = SpotDataService(
        acquisitionDt = if (acquired) "20260101093000" else null,
        isPrizeSpot = if (prize) 1 else 0,
        isRequired = if (required) 1 else 0,
    )

    @Test
    fun prizeNeedsTheGivenCountOfAcquiredNonPrizeSpots() {
        val two = TourType.TourService(
            mustAcquisitionCount = 3,
            spotData = listOf(spot(true), spot(true), spot(false), spot(true, prize = true)),
        )
        // Three spots are acquired, but one is the prize spot, so only two count toward a
        // mustAcquisitionCount of 3; one more acquired plain spot reaches it.
        assertFalse(two.isCompletedForPrize())
        val three = two.copy(spotData = two.spotData!! + spot(true))
        assertTrue(three.isCompletedForPrize())
    }

    @Test
    fun withoutACountOnlyRequiredSpotsMatter() {
        val tour = TourType.TourService(
            mustAcquisitionCount = 0,
            spotData = listOf(spot(true, required = true), spot(false), spot(false, prize = true, required = true)),
        )
        // With a count of 0, only the required non-prize spots must be acquired: the unacquired
        // spot that is both required and a prize does not block completion.
        assertTrue(tour.isCompletedForPrize())
        val missingRequired = tour.copy(spotData = tour.spotData!! + spot(false, required = true))
        assertFalse(missingRequired.isCompletedForPrize())
        // isCompletedForAll is false here because two spots are still unacquired.
        assertFalse(tour.isCompletedForAll())
    }

    @Test
    fun closedToursAreFilteredAndStampNeedsJoinedRunningTour() {
        val open = TourType.TourService(stampRallyId = "1", status = TourType.Status.START.ordinal, isJoining = "1", isSuspending = "0")
        val noStatus = TourType.TourService(stampRallyId = "2", status = null)
        val closed = TourType.TourService(stampRallyId = "3", status = TourType.Status.END.ordinal, isJoining = "1")
        // A null status is kept, only the END tour is dropped, and the remaining order is
        // unchanged.
        assertEquals(listOf("1", "2"), mutableListOf(open, noStatus, closed).filterOutClosed().map { it.stampRallyId })
        assertTrue(open.isApplicableForStamp())
        // A stamp needs a joined, running tour that is not suspended; setting isSuspending to "1"
        // alone is enough to refuse it.
        assertFalse(open.copy(isSuspending = "1").isApplicableForStamp())
        assertFalse(closed.isApplicableForStamp())
    }

    @Test
    fun spotTimeWindowMayWrapPastMidnight() {
        // at() keeps today's date in the default zone and sets only the hour, so the checks below
        // depend on the hour alone.
        fun at(hour: Int): Long {
            val c = Calendar.getInstance()
            c.set(Calendar.HOUR_OF_DAY, hour); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0)
            return c.timeInMillis
        }
        val night = SpotDataService(fromTime = "22:00", toTime = "05:00")
        // 22:00 to 05:00 wraps past midnight: 03:00 and 23:00 lie inside, and noon lies outside.
        assertTrue(night.isInSpotTime(at(3)))
        assertTrue(night.isInSpotTime(at(23)))
        assertFalse(night.isInSpotTime(at(12)))
        val day = SpotDataService(fromTime = "09:00", toTime = "17:00")
        assertTrue(day.isInSpotTime(at(10)))
        // Without wrapping, 18:00 falls after the 17:00 end.
        assertFalse(day.isInSpotTime(at(18)))
    }
}
