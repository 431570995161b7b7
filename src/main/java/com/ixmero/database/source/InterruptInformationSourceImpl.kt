/*
 * Backs InterruptInformationRepository with InterruptInformationDao. Reads convert the stored rows
 * into InterruptInformationCache entries through the mapper's geofenceListRoom function, and
 * writes convert the given list with mapToDatabase before the dao saves it.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.InterruptInformationDao
import com.ixmero.database.mapper.InterruptInformationRoomMapper
import app.geofence4.InterruptInformationRepository
import app.cache.entity.InterruptInformationCache
import reactive.SaveResult as a_2
import rs.ObservableFactory as e_2

class InterruptInformationSourceImpl(
    private val dao: InterruptInformationDao,
    private val mapper: InterruptInformationRoomMapper
): InterruptInformationRepository {
    override fun getInterruptInformation(): e_2<List<InterruptInformationCache>> {
        return dao.getInterruptedInformation().map {
            mapper.geofenceListRoom.invoke(it)
        }.d()
    }

    /**
     * Despite its name, geofenceList holds interrupt entries; the whole list is converted and then
     * saved in a single dao call.
     */
    override fun setInterruptInformation(geofenceList: List<InterruptInformationCache>): a_2 {
        return dao.saveInterruptedInformation(mapper.mapToDatabase(geofenceList))
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun applyInterruptInformation(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
