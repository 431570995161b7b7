/*
 * Stores search keywords, reads them all back as one list, and clear empties the whole table.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.database.model.search.SearchKeywordRoom
import at.f as a_2
import rs.m_2

@Dao
interface SearchKeywordDao {
    @Query("SELECT * FROM search_keywords")
    fun getKeywords(): m_2<List<SearchKeywordRoom>>

    /**
     * Saving a keyword whose key already exists replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveKeyword(keyword: SearchKeywordRoom): a_2

    @Query("DELETE FROM search_keywords")
    fun clear(): a_2
}
