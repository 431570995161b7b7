/*
 * Checks SpotData.isInSpotTime against instants on one fixed day: a same-day window, a window that
 * runs past midnight, and spots missing a bound. Each test pins the default zone to Tokyo, the
 * zone at() parses in, and restores the previous default afterwards so later tests see the zone
 * they started with.
 */
package com.ixmero.spottour.ui.home.model.tour

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The spot time window that gates a stamp (DetailActivity checks isInSpotTime before a QR stamp is
 * taken): from/to are times of day, a window with from after to runs past midnight.
 */
class SpotTimeWindowTest {
    /**
     * The default zone found before each test, put back in tearDown.
     */
    private lateinit var savedZone: TimeZone

    @Before
    fun setUp() {
        savedZone = TimeZone.getDefault()
        // Pinned to the same zone at() parses in, so the instants it builds and any time-of-day
        // reading by the default zone agree.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
    }

    private fun at(time: String): Long {
        val format = SimpleDateFormat("yyyyMMddHHmm")
        format.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        // Prefixes the fixed day, so at("0859") parses "202612140859" as 08:59 Tokyo and returns
        // its epoch milliseconds. Only the time of day varies between calls.
        return format.parse("20261214$time")!!.time
    }

    @Test
    fun dayWindowAcceptsInsideAndRejectsOutside() {
        val spot = SpotData(fromTime = "09:00", toTime = "17:00")
        assertTrue(spot.isInSpotTime(at("1200")))
        // 09:00 itself passes, so the start is inclusive, while one minute before or after the
        // window fails.
        assertTrue(spot.isInSpotTime(at("0900")))
        assertFalse(spot.isInSpotTime(at("0859")))
        assertFalse(spot.isInSpotTime(at("1701")))
    }

    @Test
    fun windowPastMidnightAcceptsLateNightAndEarlyMorning() {
        val spot = SpotData(fromTime = "22:00", toTime = "05:00")
        // 23:30 is after fromTime and 03:00 before toTime, so both sides of midnight pass, while
        // noon in the gap fails.
        assertTrue(spot.isInSpotTime(at("2330")))
        assertTrue(spot.isInSpotTime(at("0300")))
        assertFalse(spot.isInSpotTime(at("1200")))
    }

    @Test
    fun spotWithoutCompleteTimesIsAlwaysOpen() {
        // With neither bound, or with only fromTime, the spot accepts 03:00, an hour outside any
        // window.
        assertTrue(SpotData().isInSpotTime(at("0300")))
        assertTrue(SpotData(fromTime = "09:00").isInSpotTime(at("0300")))
    }
}
