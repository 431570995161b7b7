/*
 * Declares access to PrintingTourRoom rows read by stamp rally id. updateIxriTraStatus takes the
 * partial PrintingTourUpdateRoom type rather than a full row.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.ixritra.partial.PrintingTourUpdateRoom
import com.ixmero.database.model.ixritra.printing.PrintingTourRoom
import rs.Flow
import at.f as SaveResult

interface PrintingTourDao {

    fun getPrintingTour(stampRallyId: String) : Flow<List<PrintingTourRoom>>

    fun savePrintingTour(printingTour: PrintingTourRoom): SaveResult

    fun updatePrintingTour(printingTour: PrintingTourRoom): SaveResult

    fun updateIxriTraStatus(printingTour: PrintingTourUpdateRoom): SaveResult

    /**
     * clear is overloaded: one form takes an id, the other takes no argument.
     */
    fun clear(id: String): SaveResult

    fun clear(): SaveResult
}
