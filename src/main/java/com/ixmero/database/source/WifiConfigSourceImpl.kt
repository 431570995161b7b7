/*
 * Saves and reads Wi-Fi configurations through WifiConfigDao, turning cache models into rows with
 * mapper.database and stored rows back into caches with mapFromDatabase. Lookups go by SSID, and
 * reads come back as an Observable.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.WifiConfigDao
import com.ixmero.database.mapper.WifiConfigRoomMapper
import com.ixmero.local.component.wifi.model.WifiConfigCache
import app.wifi.WifiConfigRepository

class WifiConfigSourceImpl(private val dao: WifiConfigDao, private val mapper: WifiConfigRoomMapper) :
    WifiConfigRepository {

    override fun saveWifiConfig(config: WifiConfigCache) = dao.saveWifiConfig(mapper.database(config))

    override fun getWifiConfig(ssid: String) = dao.getWifiConfig(ssid).map(mapper::mapFromDatabase).toObservable()

    /** Stored rows to cache models (FunctionDispatcher 1 maps the DAO's list with it). */
    fun mapWifiConfig(rows: List<com.ixmero.database.model.wifi.WifiConfigRoom>): List<WifiConfigCache> =
        mapper.mapFromDatabase(rows)
}
