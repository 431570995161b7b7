/*
 * Reads every row of purchse_history as one list wrapped in m_2, and writes a list of rows inside
 * one transaction, replacing any row whose key already exists.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixmero.database.model.purchase.PurchaseHistoryRoom
import rs.a_2
import rs.Flow as m_2

@Dao
interface PurchaseHistoryDao {
    @Query("SELECT * FROM purchse_history")
    fun getPurchaseHistories(): m_2<List<PurchaseHistoryRoom>>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatePurchaseHistory(histories: List<PurchaseHistoryRoom>): a_2
}
