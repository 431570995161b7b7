/*
 * Data access for tours, their spots and the tab table, with each read wrapped in m_2. Whole rows
 * are saved with replace-on-conflict inside a transaction. The @Update methods write only the
 * columns of a partial class onto the TourRoom row that has the same primary key. Deletes clear
 * tours or tab, or remove chosen tours by stampRallyId.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.partial.JoinTourUpdateRoom
import com.ixmero.database.model.tour.partial.IxriTraLastUpdateRoom
import com.ixmero.database.model.tour.partial.StampImageUpdateRoom
import com.ixmero.database.model.tour.partial.SuspendTourUpdateRoom
import com.ixmero.database.model.tour.partial.TourDetailRoom
import com.ixmero.database.model.tour.partial.TourListRoom
import com.ixmero.database.model.tour.partial.TourUpdateRoom
import at.f as a_2
import rs.m_2

@Dao
interface TourDao {

    /**
     * There is no LIMIT, so every row sharing this publicTourId is returned.
     */
    @Query("SELECT * FROM tours_with_spots where publicTourId == :publicId")
    fun getTourByPublicId(publicId: String) : m_2<List<TourRoomWithSpots>?>

    /**
     * At most one row comes back, still delivered as a list.
     */
    @Query("SELECT * FROM tours_with_spots where stampRallyId == :stampRallyId  LIMIT 1")
    fun getTour(stampRallyId: String) : m_2<List<TourRoomWithSpots>?>

    @Query("SELECT * FROM tours_with_spots")
    fun getToursWithSpots() : m_2<List<TourRoomWithSpots>?>

    @Query("SELECT * FROM spot WHERE spotKey = :spotKey  LIMIT 1")
    fun getSpot(spotKey: String) : m_2<SpotDataRoom?>

    /**
     * Returns only spots whose key is in keys, and keys with no row are simply absent from the
     * result.
     */
    @Query("SELECT * FROM spot WHERE spotKey IN (:keys)")
    fun getSpots(keys: List<String>) : m_2<List<SpotDataRoom>>

    @Query("SELECT * FROM spot")
    fun getSpots() : m_2<List<SpotDataRoom>>

    @Query("SELECT * FROM tab")
    fun getTabs() : m_2<List<RecommendRoom>>


    /**
     * Picks the tab rows whose stampRallyId is in the list and reads them as TourRoom rather than
     * RecommendRoom.
     */
    @Query("SELECT * FROM tab WHERE stampRallyId in (:stampRallyIds)")
    fun searchTourByRange(stampRallyIds: List<String>) : m_2<List<TourRoom>>


    /**
     * The pattern has a wildcard only in front, so it matches publicTourId values that end with
     * keyword: for keyword "12", "AB12" matches but "12AB" does not.
     */
    @Query("SELECT * FROM tab WHERE publicTourId LIKE '%'|| :keyword COLLATE NOCASE ")
    fun searchTourByCode(keyword: String) : m_2<List<TourRoom>>


    @Query("SELECT * FROM tab WHERE publicTourId LIKE '%'|| :keyword COLLATE NOCASE ")
    fun searchTourByCode2(keyword: String) : m_2<List<TourRoom>>

    @Query("SELECT * FROM (SELECT * FROM tab WHERE title LIKE '%' || :keyword || '%' " +
                                            "OR subtitle LIKE '%' || :keyword || '%' " +
                                            "OR copyRight LIKE '%' || :keyword || '%') ")
    fun searchTourByKeyword(keyword: String) : m_2<List<TourRoom>>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTour(tour: TourDetailRoom): a_2

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTab(tab: List<RecommendRoom>): a_2

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSpots(spots: Iterable<SpotDataRoom>): a_2

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTours(vararg tours: TourRoom): a_2

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTours(tour: List<TourRoom>): a_2

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TourRoom::class)
    fun updateStampImage(tour: StampImageUpdateRoom): a_2

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TourRoom::class)
    fun updateSuspendTour(tour: SuspendTourUpdateRoom): a_2

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TourRoom::class)
    fun updateJoinTour(tour: JoinTourUpdateRoom): a_2

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TourRoom::class)
    fun updateIxriTraGeneratedDate(tour: IxriTraLastUpdateRoom): a_2

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TourRoom::class)
    fun updateTour(tour: TourUpdateRoom): a_2

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TourRoom::class)
    fun updateTourList(tour: List<TourListRoom>): a_2

    @Query("DELETE FROM tours")
    fun clearTour(): a_2

    @Query("DELETE FROM tab")
    fun clearTab(): a_2


    /**
     * Deletes from tours, not tab, and ids with no row are ignored.
     */
    @Query("DELETE FROM tours where stampRallyId in (:ids)")
    fun deleteTours(ids: List<String>): a_2
}
