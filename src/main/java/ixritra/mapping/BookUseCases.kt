/*
 * Wires the gallery photo mappers around one GalleryPhotoCacheDao. A photo goes from domain to
 * data through DataMapper.fromEntity, then from data to cache through Repository's CacheMapper.
 * Reading back goes from cache to data through CacheListMapper, then from data to domain through
 * EntityListMapper. All four mappers copy the same six fields, and a null input becomes an object
 * with every field null rather than null itself. The alias fields only give the same objects other
 * names.
 */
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
    /**
     * Passing localSource.dao makes the repository and localSource share one store instance.
     */
    @JvmField val repository = Repository(localSource.dao)

    /** Domain to data, as the gallery photo updater names it. */
    @JvmField val responseListMapper = dataMapper

    /** The repository, as the gallery photo sources name it. */
    @JvmField val galleryPhotoRepository = repository

    /** Data to domain, for photo lists read back from the store. */
    @JvmField val listMapper = EntityListMapper()

    /** Data to domain, field by field. */
    class EntityListMapper {
        // Each element is cast to GalleryPhotoData?; an element of another type throws
        // ClassCastException, and a null element yields an entity whose six fields are all null.
        fun mapList(list: List<*>): List<Any> = list.map { value ->
            val d = value as GalleryPhotoData?
            GalleryPhotoEntity(d?.id, d?.tourId, d?.spotKey, d?.path, d?.dateTime, d?.isSelected)
        }
    }

    /** Cache to data, field by field. */
    class CacheListMapper {
        fun mapList(list: List<*>): List<GalleryPhotoData> = list.map { value ->
            val c = value as GalleryPhotoCache?
            GalleryPhotoData(c?.id, c?.tourId, c?.spotKey, c?.path, c?.dateTime, c?.isSelected)
        }
    }

    /** The cache side as the clear use cases see it: the gallery photo store. */
    class LocalSource(@JvmField val dao: GalleryPhotoCacheDao)

    /** Domain to data, field by field. */
    class DataMapper {
        /**
         * The parameter is Any? so the function fits untyped mapping calls; the cast throws
         * ClassCastException for anything other than a GalleryPhotoEntity or null.
         */
        val fromEntity: (Any?) -> Any? = { value ->
            val e = value as GalleryPhotoEntity?
            GalleryPhotoData(e?.id, e?.tourId, e?.spotKey, e?.path, e?.dateTime, e?.isSelected)
        }

        /** The same mapping, as the gallery photo updater names it. */
        val pageMapper get() = fromEntity
    }

    /** Data to cache, field by field. */
    class CacheMapper {
        /**
         * fromData always returns a GalleryPhotoCache, so the cast on its result in converter
         * cannot fail.
         */
        val fromData: (Any?) -> Any? = { value ->
            val d = value as GalleryPhotoData?
            GalleryPhotoCache(d?.id, d?.tourId, d?.spotKey, d?.path, d?.dateTime, d?.isSelected)
        }

        /** The same mapping, typed for the store's list update. */
        val converter: (Any?) -> GalleryPhotoCache = { fromData(it) as GalleryPhotoCache }
    }

    /** The cache side: its mapper and the gallery photo store. */
    class Repository(@JvmField val localSource: GalleryPhotoCacheDao) {
        @JvmField val cacheMapper = CacheMapper()

        /** Stored rows back to data. */
        @JvmField val photoMapper = CacheListMapper()

        /** The store, as the gallery photo sources read it. */
        @JvmField val remoteSource = localSource

        /** The store and its mapper, as the gallery photo updater names them. */
        @JvmField val dataSource = localSource
        /**
         * modelMapper is cacheMapper under another name, not a second mapper.
         */
        @JvmField val modelMapper = cacheMapper
    }
}
