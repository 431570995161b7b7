/*
 * Saves, deletes and reads purchase orders for PurchaseOrderRepository. Orders are converted to
 * and from rows through PurchaseOrderRoomMapper around calls to PurchaseOrderDao, and delete and
 * read are both keyed by orderKey.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.PurchaseOrderDao
import com.ixmero.database.mapper.PurchaseOrderRoomMapper
import com.ixmero.local.component.purchase.model.PurchaseOrderCache
import et.b
import purchase.PurchaseOrderRepository
import rs.a_2
import rs.e_2

class PurchaseOrderSourceImpl(
    private val dao: PurchaseOrderDao,
    private val mapper: PurchaseOrderRoomMapper
) : PurchaseOrderRepository {

    /**
     * Saving converts one order with purchaseOrderRoom, while reads convert the whole list with
     * mapFromDatabase.
     */
    override fun savePurchaseOrder(order: PurchaseOrderCache): a_2 {
        return dao.savePurchaseOrder(mapper.purchaseOrderRoom(order))
    }

    override fun deletePurchaseOrder(orderKey: String): a_2 {
        return dao.deletePurchaseOrder(orderKey)
    }

    override fun getPurchaseOrder(orderKey: String): e_2<List<PurchaseOrderCache>> {
        // Maps the stored rows to cache models
        return b(dao.getPurchaseOrder(orderKey), { mapper.mapFromDatabase(it) }, 0).d()
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun invokePurchaseOrderMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
