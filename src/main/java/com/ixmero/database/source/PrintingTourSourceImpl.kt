/*
 * Stores and reads printing tours for PrintingTourCacheDao. Each write converts the cache model
 * with PrintingTourRoomMapper before calling PrintingTourDao, and the read passes rows through
 * mapFromDatabase so callers only get cache types.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.PrintingTourDao
import com.ixmero.database.mapper.PrintingTourRoomMapper
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourUpdateCache
import et.b
import app.cache.dao.PrintingTourCacheDao
import at.f as a_2
import rs.ObservableFactory as e_2

class PrintingTourSourceImpl(
    private val dao: PrintingTourDao,
    private val mapper: PrintingTourRoomMapper
) : PrintingTourCacheDao {

    override fun savePrintingTour(printingTour: PrintingTourCache): a_2 {
        return dao.savePrintingTour(mapper.printingTourRoom(printingTour))
    }

    /**
     * Status updates use the separate PrintingTourUpdateCache model and printingTourUpdateRoom,
     * not the full-row conversion used by save and update.
     */
    override fun updateIxriTraStatus(printingTour: PrintingTourUpdateCache): a_2 {
        return dao.updateIxriTraStatus(mapper.printingTourUpdateRoom(printingTour))
    }

    override fun updatePrintingTour(printingTourRoom: PrintingTourCache): a_2 {
        return dao.updatePrintingTour(mapper.printingTourRoom(printingTourRoom))
    }

    override fun getPrintingTour(stampRallyId: String): e_2<List<PrintingTourCache>> {
        // Maps the stored rows to cache models
        return b(dao.getPrintingTour(stampRallyId), { mapper.mapFromDatabase(it) }, 0).d()
    }

    override fun clear(): a_2 {
        return dao.clear()
    }

    /**
     * This overload deletes by id and has no override, so it is reachable only through the class,
     * not the interface.
     */
    fun clear(id: String): a_2 {
        return dao.clear(id)
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun invokePrintingTourMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
