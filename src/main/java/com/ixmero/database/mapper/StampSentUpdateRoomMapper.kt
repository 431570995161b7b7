/*
 * Converts the spot sent-update record, filling spotKey and isSent, between its Room and cache
 * forms in both directions. Whole lists go through the RoomMapper methods, and single items go
 * through the companion functions. Unlike StampRoomMapper, nothing is defaulted here: nulls pass
 * through unchanged each way.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.stamp.partial.SpotSentUpdateRoom
import com.ixmero.local.component.stamp.model.SpotSentUpdateCache

/**
 * Mapping [SpotSentUpdateRoom] to [SpotSentUpdateCache] and vice versa.
 */
class StampSentUpdateRoomMapper : RoomMapper<List<SpotSentUpdateRoom>, List<SpotSentUpdateCache>> {

    /** Map [SpotSentUpdateRoom] to [SpotSentUpdateCache]. */
    override fun mapFromDatabase(type: List<SpotSentUpdateRoom>): List<SpotSentUpdateCache> =
        type.map(spotUpdate)

    /** Map [SpotSentUpdateCache] to [SpotSentUpdateRoom]. */
    override fun mapToDatabase(type: List<SpotSentUpdateCache>): List<SpotSentUpdateRoom> =
        type.map(spotUpdateRoom)

    private val spotUpdate = { room: SpotSentUpdateRoom? ->
        SpotSentUpdateCache(
            spotKey = room?.spotKey,
            isSent = room?.isSent
        )
    }

    private val spotUpdateRoom = { cache: SpotSentUpdateCache? ->
        SpotSentUpdateRoom(
            spotKey = cache?.spotKey,
            isSent = cache?.isSent
        )
    }

    /**
     * Each call builds a new mapper to reach the private lambdas. A null argument yields an object
     * with both fields null.
     */
    companion object {
        @JvmStatic fun toSpotSentUpdateCache(from: SpotSentUpdateRoom?) = StampSentUpdateRoomMapper().spotUpdate(from)
        @JvmStatic fun toSpotSentUpdateRoom(from: SpotSentUpdateCache?) = StampSentUpdateRoomMapper().spotUpdateRoom(from)
    }
}
