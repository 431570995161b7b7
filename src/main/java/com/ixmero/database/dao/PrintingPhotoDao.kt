/*
 * Declares storage access for PrintingPhotoRoom pages. The two reads each return a Flow of a
 * single object rather than a list, and the writes, the page addition and the clears each return a
 * SaveResult.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom
import com.ixmero.database.model.ixritra.printing.PrintingTourPhotoRoom
import rs.m_2 as Flow
import at.f as SaveResult

interface PrintingPhotoDao {

    fun getPrintingPhotos(stampRallyId: String): Flow<PrintingTourPhotoRoom>

    fun getPrintingPhoto(photoId: String): Flow<PrintingPhotoRoom>

    fun savePrintingPhoto(printingPhoto: List<PrintingPhotoRoom>): SaveResult

    fun updatePrintingPhoto(printingPhoto: List<PrintingPhotoRoom>): SaveResult

    /**
     * updatePrintingPhoto is overloaded to take either a list or a single PrintingPhotoRoom.
     */
    fun updatePrintingPhoto(printingPhoto: PrintingPhotoRoom): SaveResult

    fun addPrintingPhotoPage(tourId: String, index: Int): SaveResult

    /**
     * Takes every field of a page as a separate argument, located by tour id and index, instead of
     * a PrintingPhotoRoom.
     */
    fun updatePrintingPhotoByIndex(tourId: String,
                                   spotKey: String,
                                   spotName: String,
                                   path: String,
                                   dateTime: Long,
                                   state: Int,
                                   index: Int,
                                   isEdited: Boolean): SaveResult

    fun clearById(id: String): SaveResult

    fun clearByList(list: List<String>): SaveResult

    fun clearBySpotKey(spotKey: String): SaveResult

    fun clearByTourId(id: String): SaveResult

    fun clear(): SaveResult
}
