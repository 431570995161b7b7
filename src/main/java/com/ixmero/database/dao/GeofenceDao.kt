/*
 * Declares reads and writes for GeofenceRoom rows: reads return a Flow of lists and writes return
 * a SaveResult.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.status.GeofenceRoom
import rs.Flow
import rx.SaveResult

interface GeofenceDao {

    fun getGeofence(): Flow<List<GeofenceRoom>>

    fun getGeofence(id: String): Flow<List<GeofenceRoom>>

    fun getPushedGeofence(): Flow<List<GeofenceRoom>>

    fun saveGeofence(geofenceList: List<GeofenceRoom>): SaveResult

    fun clear(): SaveResult

    /**
     * The two updateGeofence overloads differ only by their first parameter, a String lastSentDt
     * or an Int sent value.
     */
    fun updateGeofence(lastSentDt: String, geofenceID: String): SaveResult

    fun updateGeofence(sent: Int, geofenceID: String): SaveResult
}
