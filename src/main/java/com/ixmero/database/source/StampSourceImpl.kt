/*
 * Serves stamp data for tour spots from the local database through StampRepository. Reads convert
 * stored rows into SpotCache models, for one spot key or for all spots. Saves and updates convert
 * models into their stored form first. A separate mapper converts sent-status changes, so they go
 * through their own DAO call instead of a full spot update. Clearing works by spot key, by tour id
 * or on everything.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.StampDao
import com.ixmero.database.mapper.StampRoomMapper
import com.ixmero.database.mapper.StampSentUpdateRoomMapper
import com.ixmero.local.component.stamp.model.SpotCache
import com.ixmero.local.component.stamp.model.SpotSentUpdateCache
import rs.a_2
import rs.e_2
import app.stamp.StampRepository

class StampSourceImpl(
    private val dao: StampDao,
    private val mapper: StampRoomMapper,
    private val stampUpdateMapper: StampSentUpdateRoomMapper,
) : StampRepository {
    /**
     * A single row is mapped with spot(), not the list mapper, because the DAO emits one record
     * here.
     */
    override fun getStamp(spotKey: String): e_2<SpotCache> = dao
        .getStamp(spotKey)
        .map { mapper.spot(it) }
        .d()

    override fun getStamps(): e_2<List<SpotCache>> = dao
        .getStamps()
        .map(mapper::mapFromDatabase)
        .d()

    override fun saveStamp(spot: SpotCache): a_2 = dao
        .saveStamp(mapper.spotRoom(spot))

    /**
     * Same conversion as saveStamp, but it goes through the DAO's update path instead of its save
     * path.
     */
    override fun updateStamp(spot: SpotCache): a_2 = dao
        .updateStamp(mapper.spotRoom(spot))

    override fun saveStamps(spots: List<SpotCache>): a_2 = dao
        .saveStamps(mapper.mapToDatabase(spots))

    override fun updateStamps(spots: List<SpotCache>): a_2 = dao
        .updateStamps(mapper.mapToDatabase(spots))

    /**
     * Uses stampUpdateMapper rather than mapper, because the items are SpotSentUpdateCache, not
     * whole SpotCache models.
     */
    override fun updateStampSentStatus(spot: List<SpotSentUpdateCache>): a_2 = dao
        .updateStampsSentStatus(stampUpdateMapper.mapToDatabase(spot))

    override fun clearStamp(spotKey: String): a_2 = dao
        .clearStamp(spotKey)

    override fun clearStampByTourId(tourId: String): a_2 = dao
        .clearStampByTourId(tourId)

    override fun clear(): a_2 = dao
        .clear()

    companion object {
        // Both helpers go through the mapper of the source they are given, so they match getStamp
        // and getStamps for the same rows.
        @JvmStatic fun mapStamp(source: StampSourceImpl, room: com.ixmero.database.model.stamp.SpotRoom) = source.mapper.spot(room)
        @JvmStatic fun mapStamps(source: StampSourceImpl, list: List<com.ixmero.database.model.stamp.SpotRoom>) = source.mapper.mapFromDatabase(list)
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun transformStamp(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        // Applies the function to the value and returns its result unchanged.
        @JvmStatic fun transformStamps(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
