/*
 * Reads, writes and deletes spot rows as SpotRoom. Inserts replace rows with the same key, the
 * @Update methods change only rows that already exist, and deletes go by spotKey, by tourId or
 * over the whole table.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.database.model.stamp.SpotRoom
import com.ixmero.database.model.stamp.partial.SpotSentUpdateRoom
import rs.a_2
import rs.m_2

@Dao
interface StampDao {

    /**
     * The element type is nullable to cover a key with no row.
     */
    @Query("SELECT * FROM spot WHERE spot.spotKey = :spotKey  LIMIT 1")
    fun getStamp(spotKey: String): m_2<SpotRoom?>

    @Query("SELECT * FROM spot")
    fun getStamps(): m_2<List<SpotRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveStamp(spot: SpotRoom): a_2

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveStamps(spots: List<SpotRoom>): a_2

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateStamp(spot: SpotRoom): a_2

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateStamps(spots: List<SpotRoom>): a_2

    /**
     * Writes only the columns that SpotSentUpdateRoom carries onto the spot rows matching its
     * primary key, and every other column keeps its value.
     */
    @Update(entity = SpotRoom::class)
    fun updateStampsSentStatus(spot: List<SpotSentUpdateRoom>): a_2

    @Query("DELETE FROM spot")
    fun clear(): a_2

    @Query("DELETE FROM spot where tourId = :tourId")
    fun clearStampByTourId(tourId: String): a_2

    @Query("DELETE FROM spot where spotKey = :spotKey")
    fun clearStamp(spotKey: String): a_2
}
