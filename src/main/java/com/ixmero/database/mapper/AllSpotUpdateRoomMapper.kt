/*
 * Turns cached spot updates into stored update rows, one row per entry, in the same order.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.partial.AllSpotUpdateRoom
import com.ixmero.local.component.ixritra.model.all.AllSpotUpdateCache

class AllSpotUpdateRoomMapper : RoomMapper<List<AllSpotUpdateRoom>, List<AllSpotUpdateCache>> {

    /**
     * As in AllSpotRoomMapper, a null entry or null spotKey becomes the text "null" because
     * toString runs on the nullable value, and the other fields copy across unchanged.
     */
    private val allSpot: (AllSpotUpdateCache?) -> AllSpotUpdateRoom = {
        AllSpotUpdateRoom(
            spotKey = it?.spotKey.toString(),
            spotName = it?.spotName,
            lastModified = it?.lastModified,
            centerTimeRange = it?.centerTimeRange,
            nearInDate = it?.nearInDate,
            tourId = it?.tourId
        )
    }

    override fun mapFromDatabase(type: List<AllSpotUpdateRoom>): List<AllSpotUpdateCache> {
        TODO("Not yet implemented")
    }

    override fun mapToDatabase(type: List<AllSpotUpdateCache>): List<AllSpotUpdateRoom> {
        return type.map(allSpot)
    }

    /**
     * mapFromCache builds a new mapper on every call.
     */
    companion object {
        /** One cached spot update to its row (MapperFunction 21). */
        @JvmStatic fun mapFromCache(from: AllSpotUpdateCache?) = AllSpotUpdateRoomMapper().allSpot(from)
    }
}
