/*
 * Holds the printing tour gateway next to a mapper that copies a PrintingTourEntity back into a
 * new PrintingTourData; nothing changes after construction.
 */
package ixritra.mapping

import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import ixritra.mapper.PrintingTourGateway

/**
 * The printing tour's repository side: the device store ([gateway]) and the mapping from the
 * domain form to the data form ([mapper]).
 */
class PrintingTourMapping(val gateway: PrintingTourGateway) {

    val mapper = PrintingTourEntityMapper()
}

/** Maps a printing tour from the domain form back to the data form, field for field. */
class PrintingTourEntityMapper {
    /**
     * Kotlin checks the non-null parameter on entry, so a Java caller passing null gets an
     * exception before any field is read.
     */
    fun mapReverse(entity: PrintingTourEntity): PrintingTourData =
        PrintingTourData(tourId = entity.tourId, tourName = entity.tourName, canRegenerate = entity.canRegenerate)
}
