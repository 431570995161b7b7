/*
 * Declares access to PrintingIxriTraRoom rows: a Flow of all rows, a Flow filtered by order key, a
 * single save, and two clears.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.ixritra.purchase.PrintingIxriTraRoom
import rs.m_2 as Flow
import at.f as SaveResult

interface PrintingIxriTraDao {

    fun getPurchasePhotoBooks(): Flow<List<PrintingIxriTraRoom>>

    fun getPurchaseIxriTraByOrderKey(orderKey : String): Flow<List<PrintingIxriTraRoom>>

    fun setPurchaseIxriTra(printingIxriTraRoom: PrintingIxriTraRoom): SaveResult

    fun clear(): SaveResult

    fun clear(order_key: String): SaveResult
}
