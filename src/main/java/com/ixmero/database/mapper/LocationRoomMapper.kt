/*
 * Converts GPS log entries from the Room model to the cache model, copying the access time, the
 * coordinates and the background, offline and start flags field for field. A private lambda maps
 * one entry and mapFromDatabase applies it to each element. The companion exposes single-entry
 * conversion in both directions to Java callers.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.location.GpsLogRoom
import com.ixmero.local.component.location.model.GpsLogCache

class LocationRoomMapper : RoomMapper<List<GpsLogRoom>,List<GpsLogCache>>
{
    /**
     * A null room gives a GpsLogCache whose fields are all null rather than a null result.
     */
    private val gpsLog: (GpsLogRoom?) -> GpsLogCache = { room ->
        GpsLogCache(
                accessDate = room?.accessDate,
                latitude = room?.latitude,
                longitude = room?.longitude,
                isBackground = room?.isBackground,
                isOffline = room?.isOffline,
                isStart = room?.isStart
        )
    }
    val gpsLogRoom: (GpsLogCache?) -> GpsLogRoom = { cache ->
        GpsLogRoom(
                accessDate = cache?.accessDate,
                latitude = cache?.latitude,
                longitude = cache?.longitude,
                isBackground = cache?.isBackground,
                isOffline = cache?.isOffline,
                isStart = cache?.isStart
        )
    }


    override fun mapFromDatabase(type: List<GpsLogRoom>): List<GpsLogCache> = type.map(gpsLog)

    override fun mapToDatabase(type: List<GpsLogCache>): List<GpsLogRoom> {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Each call builds a new mapper only to reach its lambda.
         */
        @JvmStatic fun toGpsLogCache(from: GpsLogRoom?) = LocationRoomMapper().gpsLog(from)
        @JvmStatic fun toGpsLogRoom(from: GpsLogCache?) = LocationRoomMapper().gpsLogRoom(from)
    }
}
