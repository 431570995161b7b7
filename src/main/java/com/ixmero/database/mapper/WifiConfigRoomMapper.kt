/*
 * Converts Wi-Fi settings between the Room model and the cache model, as whole lists or as single
 * items, with the same field rules in each direction.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.wifi.WifiConfigRoom
import com.ixmero.local.component.wifi.model.WifiConfigCache

/**
 * Mapping [WifiConfigRoom] to [WifiConfigCache] and vice versa.
 */
class WifiConfigRoomMapper : RoomMapper<List<WifiConfigRoom>, List<WifiConfigCache>> {

    /** Map [WifiConfigRoom] to [WifiConfigCache]. */
    override fun mapFromDatabase(type: List<WifiConfigRoom>): List<WifiConfigCache> = type.map(cache)

    /** Map [WifiConfigCache] to [WifiConfigRoom]. */
    override fun mapToDatabase(type: List<WifiConfigCache>): List<WifiConfigRoom> = type.map(database)

    /**
     * A null row or a null ssid becomes an empty ssid, so ssid is never null after mapping.
     * identity, password and domain keep their nulls.
     */
    val cache = { room: WifiConfigRoom? ->
        WifiConfigCache(
            ssid = room?.ssid.orEmpty(),
            identity = room?.identity,
            password = room?.password,
            domain = room?.domain
        )
    }

    /**
     * Mirrors cache: ssid falls back to an empty string, and the other fields copy as they are.
     */
    val database = { cache: WifiConfigCache? ->
        WifiConfigRoom(
            ssid = cache?.ssid.orEmpty(),
            identity = cache?.identity,
            password = cache?.password,
            domain = cache?.domain
        )
    }

    companion object {
        @JvmStatic fun toWifiConfigCache(from: WifiConfigRoom?) = WifiConfigRoomMapper().cache(from)
        @JvmStatic fun toWifiConfigRoom(from: WifiConfigCache?) = WifiConfigRoomMapper().database(from)
    }
}
