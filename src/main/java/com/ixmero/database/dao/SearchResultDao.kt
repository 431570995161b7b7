/*
 * Keeps search results: reads every row, saves one or many with replace-on-conflict, and clear
 * removes all rows at once.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.database.model.search.SearchResultRoom
import rs.a_2
import rs.m_2

@Dao
interface SearchResultDao {
    @Query("SELECT * FROM search_result")
    fun getResults(): m_2<List<SearchResultRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveResult(keyword: SearchResultRoom): a_2

    /**
     * The whole list is written in one call, and an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveResults(keyword: List<SearchResultRoom>): a_2

    @Query("DELETE FROM search_result")
    fun clear(): a_2
}
