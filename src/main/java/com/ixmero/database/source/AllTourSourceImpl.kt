/*
 * Implements TourCacheDao on AllTourDao. An AllTourCache is mapped to its room row with
 * allTourRoom for both save and update, and rows are mapped back with mapFromDatabase for reads by
 * stamp rally id. Reads pass the dao query and a mapping lambda to b with 0, then call d.
 */
package com.ixmero.database.source

import app.cache.dao.TourCacheDao
import com.ixmero.database.dao.AllTourDao
import com.ixmero.database.mapper.AllTourRoomMapper
import com.ixmero.local.component.ixritra.model.all.AllTourCache
import et.b
import at.f as a_2
import rs.ObservableFactory as e_2

class AllTourSourceImpl( private val dao: AllTourDao, private val mapper: AllTourRoomMapper ) : TourCacheDao {

    override fun saveAllTour( allTour: AllTourCache ) : a_2 {
        return dao.saveAllTour( mapper.allTourRoom( allTour ) )
    }

    // Maps the stored tours to cache models
    override fun getAllTour( stampRallyId : String ): e_2<List<AllTourCache>> = b( dao.getAllTour( stampRallyId ), { mapper.mapFromDatabase( it ) }, 0 ).d()

    override fun updateAllTour(allTour: AllTourCache): a_2 {
        return dao.updateAllTour( mapper.allTourRoom( allTour ) )
    }

    /**
     * Not an override: clears all rows, while the overload below clears only those matching an id.
     */
    fun clear(): a_2 {
        return dao.clear()
    }

    override fun clear(id: String): a_2 {
        return dao.clear( id )
    }

    /**
     * mapTourCache casts its Any? argument to a list of AllTourRoom; a null or non-list argument
     * throws.
     */
    companion object {
        /** getAllTour's row mapping in static form (ViewCallbackAdapter id 26). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun mapTourCache(source: AllTourSourceImpl, rooms: Any?) =
            source.mapper.mapFromDatabase(rooms as List<com.ixmero.database.model.ixritra.all.AllTourRoom>)
    }
}
