/*
 * Stores and reads printing photos for PrintingPhotoCacheDao. Writes convert cache models to rows
 * before calling PrintingPhotoDao, and reads pass the dao result through a mapper lambda so
 * callers only get cache types. `mapper` handles single photos and photo lists, and `photoMapper`
 * builds the tour-level PrintingTourPhotoCache.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.PrintingPhotoDao
import com.ixmero.database.mapper.PrintingPhotoRoomMapper
import com.ixmero.database.mapper.PrintingTourPhotoRoomMapper
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourPhotoCache
import et.b
import app.cache.dao.PrintingPhotoCacheDao
import at.f as a_2
import rs.ObservableFactory as e_2

class PrintingPhotoSourceImpl(
    private val dao: PrintingPhotoDao,
    private val mapper: PrintingPhotoRoomMapper,
    private val photoMapper: PrintingTourPhotoRoomMapper
) : PrintingPhotoCacheDao {

    override fun savePrintingPhoto(printingPhoto: List<PrintingPhotoCache>): a_2 {
        return dao.savePrintingPhoto(mapper.mapToDatabase(printingPhoto))
    }

    override fun updatePrintingPhoto(printingPhoto: PrintingPhotoCache): a_2 {
        // The single-photo overload converts with printingPhotoRoom, while the list overloads use
        // mapToDatabase.
        return dao.updatePrintingPhoto(mapper.printingPhotoRoom(printingPhoto))
    }

    /**
     * Looks up by stampRallyId and converts with photoMapper, so the result is one tour-level
     * object rather than a list of photos.
     */
    override fun getPrintingPhotos(stampRallyId: String): e_2<PrintingTourPhotoCache> {
        // Maps the stored row to a cache model
        return b(dao.getPrintingPhotos(stampRallyId), { photoMapper.mapFromDatabase(it) }, 0).d()
    }

    override fun getPrintingPhoto(photoId: String): e_2<PrintingPhotoCache> {
        // Maps the stored row to a cache model
        return b(dao.getPrintingPhoto(photoId), { mapper.printingPhoto(it) }, 0).d()
    }

    override fun updatePrintingPhotoByIndex(
        param: Map<String, String>
    ): a_2 {
        // tour_id, spot_key, spot_name and path become the string "null" when the key is absent,
        // since toString on null yields that. date_time, state and index throw
        // NullPointerException when absent and NumberFormatException when not numeric. is_edited
        // is true only for exactly "1", so "true" or "01" give false.
        return dao.updatePrintingPhotoByIndex(
            param["tour_id"].toString(),
            param["spot_key"].toString(),
            param["spot_name"].toString(),
            param["path"].toString(),
            param["date_time"]!!.toLong(),
            param["state"]!!.toInt(),
            param["index"]!!.toInt(), param["is_edited"] == "1"
        )
    }

    override fun updatePrintingPhoto(printingPhoto: List<PrintingPhotoCache>): a_2 {
        return dao.updatePrintingPhoto(mapper.mapToDatabase(printingPhoto))
    }

    override fun addPrintingPhotoPage(param: Map<String, String>): a_2 {
        // index must be present and a whole number, or the call throws before the dao runs; an
        // absent tour_id is passed as "null".
        return dao.addPrintingPhotoPage(param["tour_id"].toString(), param["index"]!!.toInt())
    }

    override fun clearById(id: String): a_2 {
        return dao.clearById(id)
    }

    override fun clearBySpotKey(spotKey: String): a_2 {
        return dao.clearBySpotKey(spotKey)
    }

    override fun clearByTourId(id: String): a_2 {
        return dao.clearByTourId(id)
    }

    override fun clearByList(list: List<String>): a_2 {
        return dao.clearByList(list)
    }

    companion object {
        /**
         * These static helpers reach the private mappers through the given instance and convert
         * one row each.
         */
        @JvmStatic fun mapPrintingTourPhoto(source: PrintingPhotoSourceImpl, room: com.ixmero.database.model.ixritra.printing.PrintingTourPhotoRoom) = source.photoMapper.mapFromDatabase(room)
        @JvmStatic fun mapPrintingPhoto(source: PrintingPhotoSourceImpl, room: com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom) = source.mapper.printingPhoto(room)
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun invokePrintingTourPhotoMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun invokePrintingPhotoMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
