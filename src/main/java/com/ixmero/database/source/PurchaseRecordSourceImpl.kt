/*
 * Serves purchase records from the local database through PurchaseRecordRepository. Reads look up
 * rows by order key and turn them into cache models through the mapper. Saves turn a cache model
 * into its stored form before the DAO writes it.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.PurchaseRecordDao
import com.ixmero.database.mapper.PurchaseRecordRoomMapper
import com.ixmero.local.component.purchase.model.PurchaseRecordCache
import purchase.PurchaseRecordRepository
import rs.a_2
import rs.m_2

class PurchaseRecordSourceImpl(
    private val dao: PurchaseRecordDao,
    private val mapper: PurchaseRecordRoomMapper,
) : PurchaseRecordRepository {
    /**
     * The mapper gets each list the DAO emits as one whole, so an empty result stays an empty
     * list.
     */
    override fun getPurchaseRecord(orderKey: String): m_2<List<PurchaseRecordCache>> = dao
        .getPurchaseRecord(orderKey)
        .map(mapper::mapFromDatabase)

    override fun savePurchaseRecord(param: PurchaseRecordCache): a_2 = dao
        .savePurchaseRecord(mapper.purchaseRecordRoom(param))

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun transformRecords(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
