/*
 * Reads and writes tour, tab and spot data through TourDao, with TourRoomMapper turning rows into
 * cache models on reads and cache models into rows on writes. Reads map the DAO result and wrap it
 * with toObservable(), while writes and clears return the DAO call's result unchanged. Each
 * partial update sends a small row holding a tour's id plus one value. The companion repeats these
 * conversions as static functions that take the instance whose private dao and mapper they use.
 */
package com.ixmero.database.source

import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixmero.database.dao.TourDao
import com.ixmero.database.mapper.TourRoomMapper
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.partial.JoinTourUpdateRoom
import com.ixmero.database.model.tour.partial.IxriTraLastUpdateRoom
import com.ixmero.database.model.tour.partial.StampImageUpdateRoom
import com.ixmero.database.model.tour.partial.SuspendTourUpdateRoom
import com.ixmero.database.model.tour.partial.TourListRoom
import com.ixmero.local.component.tour.model.RecommendCache
import com.ixmero.local.component.tour.model.SpotDataCache
import com.ixmero.local.component.tour.model.TourCache
import app.ad.TourRepository

class TourSourceImpl(
    private val dao: TourDao,
    private val mapper: TourRoomMapper
) : TourRepository {

    /**
     * The !! asserts that the emitted list is non-null; a null would throw inside map and reach
     * subscribers as an error, and getTour and getTourByPublicId follow the same pattern.
     */
    override fun getTours() =
        dao.getToursWithSpots().map { tours -> mapper.mapFromDatabase(tours!!) }.toObservable()

    override fun getTabs() = dao.getTabs().map { mapper.recommend(it) }.toObservable()

    override fun saveTab(tab: List<RecommendCache>) = dao.saveTab(mapper.recommendRoomList(tab))

    override fun getTour(stampRallyId: String) = dao.getTour(stampRallyId).map { tours -> mapper.mapFromDatabase(tours!!) }.toObservable()

    override fun getTourByPublicId(publicId: String) = dao.getTourByPublicId(publicId).map { tours -> mapper.mapFromDatabase(tours!!) }.toObservable()

    /**
     * When isUpdated is true the caches are merged with the stored tours; when it is false every
     * cache is inserted as a full row from mapToDatabase, with no check for tours already stored.
     */
    override fun saveTours(
        tour: List<TourCache>,
        isUpdated: Boolean
    ) = if (isUpdated) {
        // The same list rows supply both the ids for the stored-tour lookup and the values that
        // updateTourList writes.
        val tourListRoom = mapper.dataTourList(tour)
        // After updating the stored tours, insert only those not stored yet
        val saveNewTours = dao.searchTourByRange(tourListRoom.map(TourListRoom::stampRallyId))
            .map { existingTour ->
                tour.filter { cache -> !existingTour.map(TourRoom::stampRallyId).contains(cache.stampRallyId) }
            }
            .flatMapCompletable { dao.saveTours(mapper.mapToDatabase(it)) }
        // With caches A, B and C and stored rows for A and C, the filter passes only B to
        // mapToDatabase and dao.saveTours; an empty search result inserts every cache.
        dao.updateTourList(tourListRoom)
            .b(saveNewTours)
    } else {
        dao.saveTours(mapper.mapToDatabase(tour))
    }

    override fun getSpot(spotKey: String) = dao.getSpot(spotKey).map { mapper.spotCache(it) }.toObservable()

    override fun getSpots(keys: List<String>) = dao.getSpots(keys).map { mapper.spot(it) }.toObservable()

    override fun saveSpots(spot: List<SpotDataCache>) = dao.saveSpots(mapper.spotDataList(spot))

    /**
     * The three keyword searches differ only in the DAO query they call, and each maps the
     * matching rows with mapFromDatabase.
     */
    override fun searchTourByKeyword(keyword: String) =
        dao.searchTourByKeyword(keyword)
            .map { tourRoomList -> mapper.mapFromDatabase(tourRoomList) }
            .toObservable()

    override fun searchTourByCode(keyword: String) =
        dao.searchTourByCode(keyword)
            .map { tourRoomList -> mapper.mapFromDatabase(tourRoomList) }
            .toObservable()

    override fun searchTourByCode2(keyword: String) =
        dao.searchTourByCode2(keyword)
            .map { tourRoomList -> mapper.mapFromDatabase(tourRoomList) }
            .toObservable()

    /**
     * Calls the same DAO query that saveTours uses to find which caches are already stored.
     */
    override fun searchTourByRange(stampRallyIds: List<String>) =
        dao.searchTourByRange(stampRallyIds)
            .map { tourRoomList -> mapper.mapFromDatabase(tourRoomList) }
            .toObservable()

    override fun saveTour(tour: TourCache) = dao.saveTour(mapper.tourSaveData(tour))

    override fun updateTour(tour: TourCache) = dao.updateTour(mapper.updateTourData(tour))

    /**
     * A null ixriTra writes a null generated date rather than skipping the update; toString()
     * gives the String id that the partial row takes, as in the next three methods.
     */
    override fun updateIxriTraGeneratedDate(tour: TourCache) =
        dao.updateIxriTraGeneratedDate(
            IxriTraLastUpdateRoom(
                tour.stampRallyId.toString(),
                tour.ixriTra?.lastGeneratedDate,
            ),
        )

    override fun updateStampImage(tour: TourCache) =
        dao.updateStampImage(
            StampImageUpdateRoom(
                tour.stampRallyId.toString(),
                tour.stampImageUpdateDt,
            ),
        )

    override fun updateJoinTour(tour: TourCache) =
        dao.updateJoinTour(
            JoinTourUpdateRoom(
                tour.stampRallyId.toString(),
                tour.isJoining,
            ),
        )

    override fun updateSuspendTour(tour: TourCache) =
        dao.updateSuspendTour(
            SuspendTourUpdateRoom(
                tour.stampRallyId.toString(),
                tour.isSuspending,
            ),
        )

    override fun clearTour() = dao.clearTour()

    override fun clearTab() = dao.clearTab()

    /**
     * It is declared without override, so it is not part of TourRepository and needs a
     * TourSourceImpl reference to call.
     */
    fun deleteTours(ids: List<String>) = dao.deleteTours(ids)

    /**
     * As a member extension it can be called only with a TourSourceImpl in scope; exclusive
     * selects beginTransaction, otherwise beginTransactionNonExclusive.
     */
    fun <R> SupportSQLiteDatabase.transaction(
        exclusive: Boolean = true,
        body: SupportSQLiteDatabase.() -> R,
    ): R {
        if (exclusive) beginTransaction() else beginTransactionNonExclusive()
        try {
            val result = body()
            // Reached only when body returns normally; if body throws, endTransaction in the
            // finally block ends the transaction without this mark, so its work is rolled back.
            setTransactionSuccessful()
            return result
        } finally {
            endTransaction()
        }
    }

    /**
     * saveToursToDatabase repeats the non-update branch of saveTours, and the invoke functions
     * only apply the given function to the value, with no cast or null check.
     */
    companion object {
        @JvmStatic fun mapKeywordResults(source: TourSourceImpl, list: List<TourRoom>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapSpotRoom(source: TourSourceImpl, room: com.ixmero.database.model.tour.SpotDataRoom) = source.mapper.spotCache(room)
        @JvmStatic fun mapPublicIdResults(source: TourSourceImpl, list: List<com.ixmero.database.dao.TourRoomWithSpots>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapCodeResults(source: TourSourceImpl, list: List<TourRoom>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapTabList(source: TourSourceImpl, list: List<com.ixmero.database.model.tour.RecommendRoom>) = source.mapper.recommend(list)
        @JvmStatic fun mapTourList(source: TourSourceImpl, list: List<com.ixmero.database.dao.TourRoomWithSpots>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapCode2Results(source: TourSourceImpl, list: List<TourRoom>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapSpotList(source: TourSourceImpl, list: List<com.ixmero.database.model.tour.SpotDataRoom>) = source.mapper.spot(list)
        @JvmStatic fun saveToursToDatabase(source: TourSourceImpl, list: List<TourCache>) = source.dao.saveTours(source.mapper.mapToDatabase(list))
        @JvmStatic fun mapTourRooms(source: TourSourceImpl, list: List<com.ixmero.database.dao.TourRoomWithSpots>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapRangeResults(source: TourSourceImpl, list: List<TourRoom>) = source.mapper.mapFromDatabase(list)
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun invokeSpotCache(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun invokeTourByPublicId(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun invokeCodeSearch(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun invokeTabList(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun invokeTourList(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
