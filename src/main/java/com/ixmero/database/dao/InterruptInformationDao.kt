/*
 * Declares a Flow read and a list save for InterruptedInformationRoom rows; the save returns a
 * SaveResult.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.status.InterruptedInformationRoom
import rs.Flow
import reactive.SaveResult

interface InterruptInformationDao {

    fun getInterruptedInformation(): Flow<List<InterruptedInformationRoom>>

    fun saveInterruptedInformation(geofenceList: List<InterruptedInformationRoom>): SaveResult
}
