/*
 * Ranks geofences by distance from a location, and decides from stored timestamps whether a
 * geofence is due to send and inside its active period. getNearestGeofences writes each entry's
 * distance as a side effect, and its final sort relies on that.
 */
@file:JvmName("GeofenceServiceKt")

package com.ixmero.service.model.geofence

import android.location.Location

import datetime.parseTimestamp

/**
 * Get nearest geofences.
 * @param currentLocation Current location.
 */
fun List<GeofenceService>.getNearestGeofences(
    currentLocation: Location?
): List<GeofenceService> {
    val result = mutableListOf<GeofenceService>()
    // -1f means no distance measured yet, so the first measurable entry sets it.
    var shortestDistance = -1f
    this.forEach {
        try {
            val distance = FloatArray(3)
            Location.distanceBetween(
                if (it.latitude != null) it.latitude!!.toDouble() else 0.0,
                if (it.longitude != null) it.longitude!!.toDouble() else 0.0,
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0, distance
            )

            if (shortestDistance == -1f) {
                shortestDistance = distance[0]
            }

            // Add the location
            if (distance[0] <= shortestDistance) {
                // Keeps an entry only if it is no farther than the closest seen so far: distances
                // 50, 30, 40 keep 50 and 30, sorted to 30, 50.
                result.add(it)
                shortestDistance = distance[0]
            }
            // Set for every measured entry, including those not kept.
            it.distance = distance[0]
        } catch (e: Exception) {
            // Entries with unparsable coordinates are skipped
        }
    }

    // Sort
    return result.sortedWith(Comparator { o1, o2 ->
        compareValues(o1.distance, o2.distance)
    })
}

/**
 *  Removes whitespaces.
 */
fun String.removeWhitespaces(): String
{
    // Removes only space characters, not tabs or newlines.
    return this.replace(" ", "")
}

fun GeofenceService.shouldSend(): Boolean {
    return if (!this.lastSentDt.isNullOrBlank()) {
        val currentTime = System.currentTimeMillis()
        val lastSentTime = this.lastSentDt!!.toLong()
        val geofenceInterval = this.geofenceInterval!!.toLong()
        // The interval is in hours, so "2" gives 7,200,000 ms.
        val threshold = geofenceInterval * 3600000L
        (currentTime - lastSentTime) > threshold
    } else true
}

/**
 * Both bounds are exclusive.
 */
fun GeofenceService.withinPeriod(currentTime: Long): Boolean {
    // Both bounds are always parsed
    return if ((parseTimestamp(this.fromDt.toString().removeWhitespaces()) < currentTime)
        and (parseTimestamp(this.toDt.toString().removeWhitespaces()) > currentTime)) true
    else false
}
