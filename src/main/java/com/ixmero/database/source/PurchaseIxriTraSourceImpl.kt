package com.ixmero.database.source

import com.ixmero.database.dao.PurchaseIxriTraDao
import com.ixmero.database.mapper.PurchaseIxriTraRoomMapper
import com.ixmero.local.component.ixritra.model.purchase.PurchaseIxriTraCache
import et.b
import app.cache.dao.PurchaseIxriTraCacheDao
import at.f as a_2
import rs.ObservableFactory as e_2

/**
 * Backs PurchaseIxriTraCacheDao with Room and maps each row on its own, because this mapper
 * handles one row at a time.
 */
class PurchaseIxriTraSourceImpl(
    private val dao: PurchaseIxriTraDao,
    private val mapper: PurchaseIxriTraRoomMapper
) : PurchaseIxriTraCacheDao {

    override fun getPurchasePhotoBooks(): e_2<List<PurchaseIxriTraCache>> {
        // Maps each stored row to a cache model
        return b(dao.getPurchasePhotoBooks(), { list -> list.map { mapper.mapFromDatabase(it) } }, 0).d()
    }

    /**
     * Saves exactly one book per call, despite the plural method name.
     */
    override fun savePurchasePhotoBooks(purchaseIxriTra: PurchaseIxriTraCache): a_2 {
        return dao.setPurchaseIxriTra(mapper.mapToDatabase(purchaseIxriTra))
    }

    override fun clear(): a_2 {
        return dao.clear()
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun invokePurchaseIxriTraMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
