/*
 * Declares a read, a single-row write and two clears for GpsLogRoom rows; one clear takes an
 * accessDate Long.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.location.GpsLogRoom
import rs.Flow
import rs.SaveResult

interface LocationDao {

    fun getGps(): Flow<List<GpsLogRoom>>

    fun setGps(gpsLogRoom: GpsLogRoom): SaveResult

    fun clearGps(accessDate: Long): SaveResult

    fun clearGps(): SaveResult
}
