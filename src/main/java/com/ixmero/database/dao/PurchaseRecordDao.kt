/*
 * Reads one record by orderKey and saves records with replace-on-conflict, using the same
 * purchse_record table that PurchaseOrderDao queries.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.database.model.purchase.PurchaseRecordRoom
import rs.a_2
import rs.m_2

@Dao
interface PurchaseRecordDao {
    /**
     * LIMIT 1 keeps the list to zero or one row.
     */
    @Query("SELECT * FROM purchse_record WHERE orderKey = :orderKey  LIMIT 1")
    fun getPurchaseRecord(orderKey: String) : m_2<List<PurchaseRecordRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePurchaseRecord(param: PurchaseRecordRoom): a_2
}
