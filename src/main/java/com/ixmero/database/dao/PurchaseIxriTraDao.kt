package com.ixmero.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.database.model.ixritra.purchase.PurchaseIxriTraRoom
import at.f as a_2
import rs.m_2

@Dao
interface PurchaseIxriTraDao {
    /**
     * Returns every ixritra purchase row; the list is empty when the table holds none.
     */
    @Query("SELECT * FROM purchase_ixritra_record")
    fun getPurchasePhotoBooks(): m_2<List<PurchaseIxriTraRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setPurchaseIxriTra(purchaseIxriTraRoom: PurchaseIxriTraRoom): a_2

    /**
     * Removes every ixritra purchase row, not just one.
     */
    @Query("DELETE FROM purchase_ixritra_record")
    fun clear(): a_2

}
