/*
 * Maps a stamp row out of the database form and back with StampRoomMapper, then checks that every
 * field, nulls included, comes back equal.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.stamp.SpotRoom
import org.junit.Assert.assertEquals
import org.junit.Test

class StampRoomMapperTest {

    @Test
    fun stampRowSurvivesTheRoundTripThroughTheCache() {
        val mapper = StampRoomMapper()
        val row = SpotRoom(
            spotKey = "10_3", accessDt = "2026-12-13 10:00:00", stampRallyId = "10", spotId = "3",
            entityNumber = "1", latitude = 35.6, longitude = 139.7, qrValue = null, wifiSSID = null,
            isOffline = "1", isAcquired = true, isSent = false
        )
        // The list equality relies on SpotRoom's equals over all fields.
        val back = mapper.mapToDatabase(mapper.mapFromDatabase(listOf(row)))
        assertEquals(listOf(row), back)
    }
}
