/*
 * Looks up, saves and deletes purchase orders in the purchse_record table, always matched by
 * orderKey.
 */
package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.database.model.purchase.PurchaseOrderRoom
import rs.a_2
import rs.m_2

@Dao
interface PurchaseOrderDao {
    /**
     * LIMIT 1 means the list holds at most one order, and it is empty when no row has this key.
     */
    @Query("SELECT * FROM purchse_record WHERE orderKey = :orderKey  LIMIT 1")
    fun getPurchaseOrder(orderKey: String) : m_2<List<PurchaseOrderRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePurchaseOrder(order: PurchaseOrderRoom): a_2

    @Query("DELETE FROM purchse_record WHERE orderKey = :orderKey")
    fun deletePurchaseOrder(orderKey: String): a_2
}
