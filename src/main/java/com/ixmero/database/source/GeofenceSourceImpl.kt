/*
 * Backs GeofenceRepository with GeofenceDao, turning stored rows into GeofenceCache lists through
 * the mapper's geofenceListRoom function and cache lists back into rows through mapToDatabase.
 * Clearing and both update methods pass their arguments straight to the dao. Both updates call an
 * overloaded dao.updateGeofence, and the two are told apart only by whether the first argument is
 * a String or an Int. The companion mapping functions apply the same geofenceListRoom conversion
 * for a given source instance.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.GeofenceDao
import com.ixmero.database.mapper.GeofenceRoomMapper
import app.geofence4.GeofenceRepository
import app.cache.entity.GeofenceCache
import rx.SaveResult as a_2
import rs.ObservableFactory as e_2

class GeofenceSourceImpl(
    private val dao: GeofenceDao,
    private val mapper: GeofenceRoomMapper
): GeofenceRepository {
    override fun getGeofence(): e_2<List<GeofenceCache>> {
        return dao.getGeofence().map {
            mapper.geofenceListRoom.invoke(it)
        }.d()
    }

    override fun getGeofence(id: String): e_2<List<GeofenceCache>> {
        return dao.getGeofence(id).map {
            mapper.geofenceListRoom.invoke(it)
        }.d()
    }

    override fun clear(): a_2 {
        return dao.clear()
    }

    override fun setGeofence(geofenceList: List<GeofenceCache>): a_2 {
        return dao.saveGeofence(mapper.mapToDatabase(geofenceList))
    }

    override fun updateGeofence(lastSentDt: String, geofenceID: String): a_2 {
        return dao.updateGeofence(lastSentDt, geofenceID)
    }

    /**
     * The Int sent value selects the dao overload whose first parameter is an Int; the value comes
     * first and geofenceID second.
     */
    override fun updateGeofenceSent(sent: Int, geofenceID: String): a_2 {
        return dao.updateGeofence(sent, geofenceID)
    }

    companion object {
        @JvmStatic fun mapGeofenceListById(source: GeofenceSourceImpl, list: List<com.ixmero.database.model.status.GeofenceRoom>) = source.mapper.geofenceListRoom(list)
        @JvmStatic fun mapGeofenceList(source: GeofenceSourceImpl, list: List<com.ixmero.database.model.status.GeofenceRoom>) = source.mapper.geofenceListRoom(list)
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun applyGeofences(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
