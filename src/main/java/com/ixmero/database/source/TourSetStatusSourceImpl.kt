/*
 * Serves tour set status records from the local database through TourSetStatusCacheStore. The read
 * picks one of two DAO queries from the tour id, and both map their rows with the same mapper
 * call. Saves convert one cache model into its stored form, and clearing goes straight to the DAO.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.TourSetStatusDao
import com.ixmero.database.mapper.TourSetStatusRoomMapper
import com.ixmero.local.component.tour.model.TourSetStatusCache
import rs.a_2
import rs.m_2
import app.cache.TourSetStatusCacheStore

class TourSetStatusSourceImpl(
    private val dao: TourSetStatusDao,
    private val mapper: TourSetStatusRoomMapper,
) : TourSetStatusCacheStore {
    // An empty tour id selects the status of every tour.
    override fun getTourSetStatus(tourId: String): m_2<List<TourSetStatusCache>> = when {
        // A non-empty id such as "t1" takes the else branch and queries only that id. Both
        // branches return the same mapped list type.
        tourId.isEmpty() -> {
            dao.getAllTourSetStatus().map(mapper::mapFromDatabase)
        }
        else -> {
            dao.getTourSetStatus(tourId).map(mapper::mapFromDatabase)
        }
    }

    /**
     * Saves one status at a time: the cache model is converted to its stored form first.
     */
    override fun saveTourSetStatus(tour: TourSetStatusCache): a_2 = dao
        .saveTourSetStatus(
            mapper.tourSetStatusRoom(tour),
        )

    override fun clearTourSetStatus(): a_2 = dao.clearTourSetStatus()

    companion object {
        // Both helpers run the same mapFromDatabase call on the given source's mapper, so their
        // output depends only on the rows passed in.
        @JvmStatic fun mapTourSetStatuses(source: TourSetStatusSourceImpl, list: List<com.ixmero.database.model.tour.TourSetStatusRoom>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapAllTourSetStatuses(source: TourSetStatusSourceImpl, list: List<com.ixmero.database.model.tour.TourSetStatusRoom>) = source.mapper.mapFromDatabase(list)
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun transformTourSetStatus(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        // Applies the function to the value and returns its result unchanged.
        @JvmStatic fun transformTourSetStatusAll(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
