/*
 * Stores and reads each tour's joined and suspended status through TourStatusDao, with
 * TourStatusRoomMapper converting in both directions. Reads map the DAO's rows and return an
 * Observable, saves map a cache model to a row first, and clears pass the tour id straight to the
 * DAO. The companion functions repeat the read-side conversions as statics that use the given
 * instance's private mapper.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.TourStatusDao
import com.ixmero.database.mapper.TourStatusRoomMapper
import com.ixmero.local.component.detail.model.JoinTourCache
import com.ixmero.local.component.detail.model.SuspendTourCache
import app.cache.JoinedTourCacheStore

class TourStatusSourceImpl(private val dao: TourStatusDao, private val mapper: TourStatusRoomMapper) :
    JoinedTourCacheStore {

    override fun getJoinedTours() = dao.getJoinedTours().map(mapper::mapFromDatabase).toObservable()

    override fun saveJoinedTour(tour: JoinTourCache) = dao.saveJoinedTour(mapper.joinTourRoom(tour))

    override fun getJoinedTour(tourId: String) = dao.getJoinedTour(tourId).map(mapper::mapFromDatabase).toObservable()

    override fun clearJoinedTour(tourId: String) = dao.clearJoinedTour(tourId)

    /**
     * Suspended status is read only by tour id and mapped with suspendTourList; unlike joined
     * tours, no read of all suspended tours is offered.
     */
    override fun getSuspendedTour(tourId: String) = dao.getSuspendedTour(tourId).map(mapper::suspendTourList).toObservable()

    override fun saveSuspendedTour(tour: SuspendTourCache) = dao.saveSuspendedTour(mapper.suspendTourRoom(tour))

    override fun clearSuspendedTour(tourId: String) = dao.clearSuspendedTour(tourId)

    companion object {
        @JvmStatic fun mapJoinedTour(source: TourStatusSourceImpl, list: List<com.ixmero.database.model.detail.JoinTourRoom>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapSuspendedTour(source: TourStatusSourceImpl, list: List<com.ixmero.database.model.detail.SuspendTourRoom>) = source.mapper.suspendTourList(list)
        @JvmStatic fun mapJoinedTours(source: TourStatusSourceImpl, list: List<com.ixmero.database.model.detail.JoinTourRoom>) = source.mapper.mapFromDatabase(list)
    }
}
