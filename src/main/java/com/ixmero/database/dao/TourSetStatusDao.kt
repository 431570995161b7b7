/*
 * Keeps per-tour status rows in tour_status: reads one tour or all of them, saves with replace,
 * and clears the whole table.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.database.model.tour.TourSetStatusRoom
import rs.a_2
import rs.m_2

@Dao
interface TourSetStatusDao {
    /**
     * Gives a list of at most one row, which is empty when the tour has no status.
     */
    @Query("SELECT * FROM tour_status WHERE tourId = :tourId LIMIT 1")
    fun getTourSetStatus(tourId: String): m_2<List<TourSetStatusRoom>>

    @Query("SELECT * FROM tour_status")
    fun getAllTourSetStatus(): m_2<List<TourSetStatusRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTourSetStatus(tour: TourSetStatusRoom): a_2

    @Query("DELETE FROM tour_status")
    fun clearTourSetStatus(): a_2
}
