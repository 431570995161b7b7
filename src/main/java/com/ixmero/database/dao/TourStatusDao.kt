/*
 * Tracks joined and suspended tours in two tables, both matched by tourId. Each table has its own
 * read, replacing save and per-tour delete, and each method touches only one of the two tables.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.database.model.detail.JoinTourRoom
import com.ixmero.database.model.detail.SuspendTourRoom
import rs.a_2
import reactive.Flow as m_2

@Dao
interface TourStatusDao {

    /**
     * LIMIT 1 yields a list with zero or one entry, while getJoinedTours below has no filter.
     */
    @Query("SELECT * FROM tour_join_setting WHERE tourId = :tourId LIMIT 1")
    fun getJoinedTour(tourId: String): m_2<List<JoinTourRoom>>

    @Query("SELECT * FROM tour_join_setting")
    fun getJoinedTours(): m_2<List<JoinTourRoom>>

    @Query("SELECT * FROM tour_suspend WHERE tourId = :tourId LIMIT 1")
    fun getSuspendedTour(tourId: String): m_2<List<SuspendTourRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveJoinedTour(tour: JoinTourRoom): a_2

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSuspendedTour(tour: SuspendTourRoom): a_2

    /**
     * Removes only this tour's suspension row.
     */
    @Query("DELETE FROM tour_suspend where tourId = :tourId")
    fun clearSuspendedTour(tourId: String): a_2

    @Query("DELETE FROM tour_join_setting where tourId = :tourId")
    fun clearJoinedTour(tourId: String): a_2
}
