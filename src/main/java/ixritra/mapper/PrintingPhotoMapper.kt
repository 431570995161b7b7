/*
 * Callable that converts one cache object with the owner's mappers, where id picks the expected
 * input type: 0 expects a PrintingPhotoCache, and any other id expects a PrintingTourPhotoCache.
 */
package ixritra.mapper

import ixritra.mapping.ProductUseCases.CacheSource as GetNoticeMattersUseCase

import com.ixmero.data.component.ixritra.entity.printing.PrintingTourPhotoData
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourPhotoCache

class PrintingPhotoMapper(
    private val owner: GetNoticeMattersUseCase,
    private val id: Int
) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        return when (id) {
            0 -> owner.photoMappers.printingPhotoMapper(v as PrintingPhotoCache)
            else -> {
                val cache = v as PrintingTourPhotoCache
                val tourMappers = owner.tourPhotoMappers
                // The tour and photo parts are mapped separately through tourPhotoMappers and then
                // combined. An input of the wrong type for the chosen id throws
                // ClassCastException.
                PrintingTourPhotoData(
                    tourMappers.printingTourMapper(cache.tour),
                    tourMappers.printingPhotoMapper(cache.photo)
                )
            }
        }
    }
}
