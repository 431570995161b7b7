package ixritra.mapping

import app.cache.dao.PrintingPhotoCacheDao
import app.data.mapper.ModelMapper
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache

/**
 * The printing photo repository the photo-book use cases write through: a domain photo is mapped
 * to data by [dataMapper], then to its cache form and stored by [cacheSource].
 */
class ProductUseCases(val dataMapper: DataMapper, val cacheSource: CacheSource) {

    /** Domain to data; the ten photo fields are copied one to one and null gives all nulls. */
    class DataMapper {
        val photoMapper: (Any?) -> Any? = { value ->
            val p = value as PrintingPhotoEntity?
            PrintingPhotoData(
                id = p?.id,
                tourId = p?.tourId,
                spotKey = p?.spotKey,
                spotName = p?.spotName,
                path = p?.path,
                dateTime = p?.dateTime,
                state = p?.state,
                page = p?.page,
                isEdited = p?.isEdited,
                isCover = p?.isCover
            )
        }

        fun mapPhotos(list: List<*>): List<PrintingPhotoData> = list.map { photoMapper(it) as PrintingPhotoData }
    }

    /** Data to cache, through the data layer's ModelMapper kind 1. */
    class CacheMapper {
        val photoMapper: (Any?) -> Any? = ModelMapper(1)

        fun mapPhotos(list: List<PrintingPhotoData>): List<PrintingPhotoCache> = list.map { photoMapper(it) as PrintingPhotoCache }
    }

    /** The cache side: its mapper and the printing photo store. */
    class CacheSource(val dao: PrintingPhotoCacheDao) {
        val cacheMapper = CacheMapper()
    }
}
