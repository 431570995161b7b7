package com.ixmero.database.source

import com.ixmero.database.dao.PurchaseHistoryDao
import com.ixmero.database.mapper.PurchaseHistoryRoomMapper
import com.ixmero.local.component.purchase.model.PurchaseHistoryCache
import et.b
import purchase.PurchaseHistoryRepository
import rs.a_2
import rs.e_2

/**
 * Backs PurchaseHistoryRepository with Room, mapping whole lists in one mapper call in both
 * directions.
 */
class PurchaseHistorySourceImpl(
    private val dao: PurchaseHistoryDao,
    private val mapper: PurchaseHistoryRoomMapper
) : PurchaseHistoryRepository {

    /**
     * Sends the full mapped list to the dao in a single call.
     */
    override fun updatePurchaseHistory(histories: List<PurchaseHistoryCache>): a_2 {
        return dao.updatePurchaseHistory(mapper.mapToDatabase(histories))
    }

    override fun getPurchaseHistories(): e_2<List<PurchaseHistoryCache>> {
        // Maps the stored rows to cache models
        return b(dao.getPurchaseHistories(), { mapper.mapFromDatabase(it) }, 0).d()
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun invokePurchaseHistoryMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
