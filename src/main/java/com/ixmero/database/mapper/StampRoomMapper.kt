/*
 * Converts spot rows between the Room model and the cache model. Whole lists go through the
 * RoomMapper methods, and single items go through the companion functions. The mapper holds no
 * state, so its calls need no set order.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.stamp.SpotRoom
import com.ixmero.local.component.stamp.model.SpotCache

/**
 * Mapping [SpotRoom] to [SpotCache] and vice versa.
 */
class StampRoomMapper: RoomMapper<List<SpotRoom>, List<SpotCache>> {

    /** Map [SpotRoom] to [SpotCache]. */
    override fun mapFromDatabase(type: List<SpotRoom>): List<SpotCache> = type.map(spot)

    /** Map [SpotCache] to [SpotRoom]. */
    override fun mapToDatabase(type: List<SpotCache>): List<SpotRoom> = type.map(spotRoom)

    /**
     * A null row still yields a SpotCache, with every field null.
     */
    val spot = { room: SpotRoom? ->
        SpotCache(
            spotKey = room?.spotKey,
            accessDt = room?.accessDt,
            stampRallyId = room?.stampRallyId,
            spotId = room?.spotId,
            entityNumber = room?.entityNumber,
            latitude = room?.latitude,
            longitude = room?.longitude,
            qrValue = room?.qrValue,
            wifiSSID = room?.wifiSSID,
            isOffline = room?.isOffline,
            isAcquired = room?.isAcquired,
            isSent = room?.isSent
        )
    }

    /**
     * spotKey passes through toString, so a null cache or a null key is stored as the text "null".
     * A missing isSent is stored as false, while the other fields keep their nulls.
     */
    val spotRoom = { cache: SpotCache? ->
        SpotRoom(
            spotKey = cache?.spotKey.toString(),
            accessDt = cache?.accessDt,
            stampRallyId = cache?.stampRallyId,
            spotId = cache?.spotId,
            entityNumber = cache?.entityNumber,
            latitude = cache?.latitude,
            longitude = cache?.longitude,
            qrValue = cache?.qrValue,
            wifiSSID = cache?.wifiSSID,
            isOffline = cache?.isOffline,
            isAcquired = cache?.isAcquired,
            isSent = cache?.isSent ?: false
        )
    }

    /**
     * Each function builds a new mapper and converts one item, which may be null.
     */
    companion object {
        @JvmStatic fun toSpotCache(from: SpotRoom?) = StampRoomMapper().spot(from)
        @JvmStatic fun toSpotRoom(from: SpotCache?) = StampRoomMapper().spotRoom(from)
    }
}
