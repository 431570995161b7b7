/*
 * Checks the list and time rules on the domain entities built directly. Photos are gathered from
 * every spot and split by their printed flag, and a geofence entity decides whether to send again
 * and whether a server date-time lies inside its period; no Android or network setup is involved.
 */
package com.ixmero.domain.component

import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.domain.component.ixritra.entity.all.excludedPrinted
import com.ixmero.domain.component.ixritra.entity.all.getSpotPhotos
import com.ixmero.domain.component.ixritra.entity.all.isPrinted
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.status.entity.shouldSend
import com.ixmero.domain.component.status.entity.withinPeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainRulesTest {

    @Test
    fun printedAndUnprintedPhotosSplitAndNullIsInNeither() {
        val printed = AllSpotPhotoEntity(id = "1", isPrinted = true)
        val fresh = AllSpotPhotoEntity(id = "2", isPrinted = false)
        val unknown = AllSpotPhotoEntity(id = "3", isPrinted = null)
        val spots = listOf(
            AllSpotEntity(spotKey = "a", spotPhoto = listOf(printed, fresh)),
            AllSpotEntity(spotKey = "b", spotPhoto = null),
            AllSpotEntity(spotKey = "c", spotPhoto = listOf(unknown)),
        )
        // Photos of all spots are flattened in spot order, and spot b with a null spotPhoto adds
        // nothing, so the ids come out as 1, 2, 3.
        val photos = spots.getSpotPhotos()
        assertEquals(listOf("1", "2", "3"), photos.map { it.id })
        // A null isPrinted counts as neither printed nor unprinted, so photo 3 drops out of both
        // splits.
        assertEquals(listOf("2"), photos.excludedPrinted().map { it.id })
        assertEquals(listOf("1"), photos.isPrinted().map { it.id })
    }

    @Test
    fun geofenceEntitySendAndPeriodRules() {
        val now = System.currentTimeMillis()
        assertTrue(geofence(lastSentDt = null, interval = null).shouldSend())
        assertTrue(geofence(lastSentDt = " ", interval = null).shouldSend())
        // Sent 60 000 ms ago with interval "1" must wait, while 7 300 000 ms (just over two hours
        // of 3 600 000 ms) with interval "2" is due: the interval is read as hours.
        assertFalse(geofence(lastSentDt = (now - 60_000L).toString(), interval = "1").shouldSend())
        assertTrue(geofence(lastSentDt = (now - 7_300_000L).toString(), interval = "2").shouldSend())

        val g = geofence(from = "20260101000000", to = "20261231235959")
        assertTrue(g.withinPeriod("20260601120000"))
        assertFalse(g.withinPeriod("20270101000000"))
        // The bounds compare strictly: a value equal to fromDt is outside, just like one past
        // toDt.
        assertFalse(g.withinPeriod("20260101000000"))
    }

    /**
     * Only the fields these rules read are set; every other field keeps GeofenceEntity's default.
     */
    private fun geofence(
        lastSentDt: String? = null, interval: String? = null, from: String? = null, to: String? = null
    ) = GeofenceEntity(lastSentDt = lastSentDt, geofenceInterval = interval, fromDt = from, toDt = to)
}
