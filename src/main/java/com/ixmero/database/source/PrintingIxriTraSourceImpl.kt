package com.ixmero.database.source

import com.ixmero.database.dao.PrintingIxriTraDao
import com.ixmero.database.mapper.PrintingPhotoRoomMapper
import com.ixmero.local.component.ixritra.model.purchase.PrintingIxriTraCache
import et.b
import app.cache.dao.PrintingIxriTraCacheDao
import at.f as a_2
import rs.ObservableFactory as e_2

/**
 * Backs PrintingIxriTraCacheDao with Room storage and keeps mapping between cache models and
 * rows here, so callers never see database types.
 */
class PrintingIxriTraSourceImpl(
    private val dao: PrintingIxriTraDao,
    private val mapper: PrintingPhotoRoomMapper
) : PrintingIxriTraCacheDao {

    override fun savePrintingIxriTra(printingPhoto: PrintingIxriTraCache): a_2 {
        return dao.setPurchaseIxriTra(
            mapper.printingIxriTraRoom(
                printingPhoto
            )
        )
    }

    override fun getPrintingIxriTra(): e_2<List<PrintingIxriTraCache>> {
        // Maps each stored row to a cache model
        return b(dao.getPurchasePhotoBooks(), { list -> list.map { mapper.printingIxriTraCache(it) } }, 0).d()
    }

    /**
     * An order key with no stored rows yields an empty list, because the mapping runs over
     * whatever list the dao returns.
     */
    override fun getPrintingIxriTraByOrderKey(orderKey: String): e_2<List<PrintingIxriTraCache>> {
        // Maps each stored row to a cache model
        return b(dao.getPurchaseIxriTraByOrderKey(orderKey), { list -> list.map { mapper.printingIxriTraCache(it) } }, 0).d()
    }

    override fun clear(): a_2 {
        return dao.clear()
    }

    /**
     * Removes only the rows for one order key, while the no-argument overload removes everything.
     */
    override fun clear(order_key: String): a_2 {
        return dao.clear(order_key)
    }

    companion object {
        @JvmStatic fun mapOrderKeyPhotoBooks(source: PrintingIxriTraSourceImpl, list: List<com.ixmero.database.model.ixritra.purchase.PrintingIxriTraRoom>) = list.map { source.mapper.printingIxriTraCache(it) }
        @JvmStatic fun mapPrintingPhotoBooks(source: PrintingIxriTraSourceImpl, list: List<com.ixmero.database.model.ixritra.purchase.PrintingIxriTraRoom>) = list.map { source.mapper.printingIxriTraCache(it) }
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun invokeOrderKeyMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun invokePrintingIxriTraMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
