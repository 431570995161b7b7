/*
 * Pairs the printing tour dao with a single-item converter to its stored form, created once per
 * gateway.
 */
package ixritra.mapper

import app.cache.dao.PrintingTourCacheDao
import app.data.mapper.ModelMapper
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache

/**
 * The printing tour kept on the device: the store ([dao]) and the mapping from the data form to
 * the stored form ([mapper]).
 */
class PrintingTourGateway(val dao: PrintingTourCacheDao) {

    val mapper = PrintingTourCacheMapper()
}

/** Maps a printing tour from the data form to the stored form (ModelMapper kind 5). */
class PrintingTourCacheMapper {
    private val toCache = ModelMapper(5)

    /**
     * The kind-5 result is cast, so anything other than a PrintingTourCache throws
     * ClassCastException.
     */
    fun mapReverse(data: PrintingTourData): PrintingTourCache = toCache(data) as PrintingTourCache
}
