/*
 * Saves Wi-Fi settings with replace-on-conflict and reads them back by SSID.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.database.model.wifi.WifiConfigRoom
import rs.a_2
import reactive.Flow as m_2

@Dao
interface WifiConfigDao {
    /**
     * There is no LIMIT, so every row with this ssid comes back.
     */
    @Query("SELECT * FROM wifi_config WHERE ssid = :ssid")
    fun getWifiConfig(ssid: String): m_2<List<WifiConfigRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWifiConfig(wifiConfigRoom: WifiConfigRoom): a_2
}
