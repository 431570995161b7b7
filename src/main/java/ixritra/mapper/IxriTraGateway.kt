/*
 * Pairs the printing photo dao with a converter to the stored form, created once per gateway.
 */
package ixritra.mapper

import app.cache.dao.PrintingPhotoCacheDao
import app.data.mapper.ModelMapper
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache

/**
 * The printing photos kept on the device: the store ([dao]) and the mapping from the data form to
 * the stored form ([mapper]).
 */
class IxriTraGateway(val dao: PrintingPhotoCacheDao) {

    val mapper = PrintingPhotoCacheMapper()
}

/** Maps printing photos from the data form to the stored form (ModelMapper kind 1). */
class PrintingPhotoCacheMapper {
    private val toCache = ModelMapper(1)

    /**
     * Builds a new list in the same order; an empty input gives an empty list, and any result that
     * is not a PrintingPhotoCache throws ClassCastException.
     */
    fun mapToDataEntityList(list: List<PrintingPhotoData>): List<PrintingPhotoCache> =
        list.map { toCache(it) as PrintingPhotoCache }
}
