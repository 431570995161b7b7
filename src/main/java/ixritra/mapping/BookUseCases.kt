package ixritra.mapping

import app.cache.dao.GalleryPhotoCacheDao
import com.ixmero.data.component.ixritra.entity.gallery.GalleryPhotoData
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import com.ixmero.local.component.ixritra.model.gallery.GalleryPhotoCache

/**
 * The gallery photo repository of the photo book: a domain photo is mapped to data by
 * [dataMapper], then to its cache form and stored by [repository]. [localSource] is the same
 * gallery photo store as the clear use cases see it.
 */
class BookUseCases(@JvmField val localSource: LocalSource) {
    @JvmField val dataMapper = DataMapper()
    @JvmField val repository = Repository(localSource.dao)

    /** The cache side as the clear use cases see it: the gallery photo store. */
    class LocalSource(@JvmField val dao: GalleryPhotoCacheDao)

    /** Domain to data, field by field. */
    class DataMapper {
        val fromEntity: (Any?) -> Any? = { value ->
            val e = value as GalleryPhotoEntity?
            GalleryPhotoData(e?.id, e?.tourId, e?.spotKey, e?.path, e?.dateTime, e?.isSelected)
        }
    }

    /** Data to cache, field by field. */
    class CacheMapper {
        val fromData: (Any?) -> Any? = { value ->
            val d = value as GalleryPhotoData?
            GalleryPhotoCache(d?.id, d?.tourId, d?.spotKey, d?.path, d?.dateTime, d?.isSelected)
        }
    }

    /** The cache side: its mapper and the gallery photo store. */
    class Repository(@JvmField val localSource: GalleryPhotoCacheDao) {
        @JvmField val cacheMapper = CacheMapper()
    }
}
