/*
 * Backs GpsLogRepository with LocationDao. Each GPS log entry is converted with the mapper's
 * gpsLogRoom function and stored, the stored log is read back as a GpsLogCache list, and two clear
 * overloads delegate to the dao.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.LocationDao
import com.ixmero.database.mapper.LocationRoomMapper
import com.ixmero.local.component.location.model.GpsLogCache
import app.gps.GpsLogRepository
import rs.a_2
import rs.e_2

class LocationSourceImpl(
    private val dao: LocationDao,
    private val mapper: LocationRoomMapper
): GpsLogRepository {
    /**
     * The Long accessDate goes unchanged to the dao's matching overload, while the no-argument
     * clearGps below reaches the other overload.
     */
    override fun clearGps(accessDate: Long): a_2 {
        return dao.clearGps(accessDate)
    }

    override fun clearGps(): a_2 {
        return dao.clearGps()
    }

    override fun getGps(): e_2<List<GpsLogCache>> {
        return dao.getGps().map {
            mapper.mapFromDatabase(it)
        }.d()
    }

    override fun setGps(gpsLog: GpsLogCache): a_2 {
        return dao.setGps(mapper.gpsLogRoom.invoke(gpsLog))
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun applyGps(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
