/*
 * Photos move two ways: a domain photo goes through DataMapper.photoMapper to PrintingPhotoData,
 * then through CacheMapper (kind 1) to a PrintingPhotoCache for the dao. Stored rows come back to
 * data through CacheSource's cache mappers, reached from DataSide, then to domain form through
 * EntityMapper or mapPrinting / mapPrintingList. CacheSource owns the cache-side mappers and the
 * dao and DataSide only borrows them, so both use the same instances.
 */
package ixritra.mapping

import app.cache.dao.PrintingPhotoCacheDao
import app.data.mapper.ModelMapper
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourPhotoData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourPhotoCache

/**
 * The printing photo repository the photo-book use cases write through: a domain photo is mapped
 * to data by [dataMapper], then to its cache form and stored by [cacheSource].
 */
class ProductUseCases(val dataMapper: DataMapper, val cacheSource: CacheSource) {

    /** The data side as the saver, the loaders and the clear use cases name it. */
    val mapper = DataSide(dataMapper, cacheSource)

    /** Data to domain, for photos read back from the store. */
    val photoMapper = EntityMapper()

    /** The same mapper, for a tour read back with its photos. */
    val tourPhotoMapper = photoMapper

    /** One stored photo, as data, to its domain form. */
    fun mapPrinting(data: Any?): Any = PrintingPhotoMapper(this, 1).invoke(data!!)

    /** A tour with its photos, as data, to its domain form. */
    fun mapPrintingList(data: Any?): Any = PrintingPhotoMapper(this, 0).invoke(data!!)

    /** Domain to data; the ten photo fields are copied one to one and null gives all nulls. */
    class DataMapper {
        // Casts first: null becomes a PrintingPhotoData with all ten fields null, and a non-null
        // value of another type throws ClassCastException.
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

        // Each element, null included, gives one data object, so the result has the input's size;
        // an empty list gives an empty list.
        fun mapPhotos(list: List<*>): List<PrintingPhotoData> = list.map { photoMapper(it) as PrintingPhotoData }
    }

    /** Data to domain, field by field. */
    class EntityMapper {
        fun mapPhoto(p: PrintingPhotoData): PrintingPhotoEntity = PrintingPhotoEntity(
            id = p.id, tourId = p.tourId, spotKey = p.spotKey, spotName = p.spotName, path = p.path,
            dateTime = p.dateTime, state = p.state, page = p.page, isEdited = p.isEdited, isCover = p.isCover
        )

        /**
         * A null list gives null rather than an empty list, but the elements themselves must be
         * non-null.
         */
        fun mapPhotos(list: List<PrintingPhotoData>?): List<PrintingPhotoEntity>? = list?.map { mapPhoto(it) }

        /**
         * Null gives null rather than an entity with null fields.
         */
        fun mapTour(t: PrintingTourData?): PrintingTourEntity? =
            t?.let { PrintingTourEntity(tourId = it.tourId, tourName = it.tourName, canRegenerate = it.canRegenerate) }
    }

    /**
     * The store and its mappings on the data side: [repository] / [api] is the printing photo store;
     * domain photos go to data by [mapToDataEntityList], stored rows come back as data by
     * [mapPhoto] / [mapPhotos].
     */
    class DataSide(private val dataMapper: DataMapper, cacheSource: CacheSource) {
        /**
         * Both names are the dao of the CacheSource passed in.
         */
        val repository = cacheSource.dao
        val api = cacheSource.dao

        /**
         * Taken from cacheSource, so reads go through the mapper instances CacheSource holds.
         */
        private val photoMappers = cacheSource.photoMappers
        private val tourPhotoMappers = cacheSource.tourPhotoMappers

        /**
         * Elements should be PrintingPhotoEntity or null; DataMapper.photoMapper decides what each
         * becomes.
         */
        fun mapToDataEntityList(list: List<*>): List<PrintingPhotoData> = dataMapper.mapPhotos(list)

        /** [cache] is a PrintingPhotoCache. */
        fun mapPhoto(cache: Any?): PrintingPhotoData = photoMappers.printingPhotoMapper(cache as PrintingPhotoCache)

        /** [cache] is a PrintingTourPhotoCache: the tour and its photos. */
        fun mapPhotos(cache: Any?): PrintingTourPhotoData {
            // A null or differently typed argument throws here, before any mapping.
            val c = cache as PrintingTourPhotoCache
            // Tour and photos are mapped separately: a null tour or a null photo list stays null
            // in the result without affecting the other part.
            return PrintingTourPhotoData(tourPhotoMappers.printingTourMapper(c.tour), tourPhotoMappers.printingPhotoMapper(c.photo))
        }
    }

    /** Data to cache, through the data layer's ModelMapper kind 1. */
    class CacheMapper {
        val photoMapper: (Any?) -> Any? = ModelMapper(1)

        /**
         * The cast after each call requires a non-null PrintingPhotoCache for every element; a
         * null or other result throws.
         */
        fun mapPhotos(list: List<PrintingPhotoData>): List<PrintingPhotoCache> = list.map { photoMapper(it) as PrintingPhotoCache }
    }

    /** The cache side: its mappers and the printing photo store. */
    class CacheSource(val dao: PrintingPhotoCacheDao) {
        val cacheMapper = CacheMapper()

        /** Stored rows back to data: one photo. */
        val photoMappers = PhotoCacheMappers()

        /** Stored rows back to data: a tour and its photos. */
        val tourPhotoMappers = TourPhotoCacheMappers()
    }

    /** Cache to data for one photo (ModelMapper kind 8). */
    class PhotoCacheMappers {
        /**
         * Its own kind 8 instance, separate from the one in TourPhotoCacheMappers.
         */
        private val fromCache = ModelMapper(8)

        fun printingPhotoMapper(cache: PrintingPhotoCache?): PrintingPhotoData = fromCache(cache) as PrintingPhotoData
    }

    /** Cache to data for a tour (ModelMapper kind 4) and its photos (kind 8). */
    class TourPhotoCacheMappers {
        private val tourFromCache = ModelMapper(4)
        private val photoFromCache = ModelMapper(8)

        /**
         * A null tour returns null without calling the mapper.
         */
        fun printingTourMapper(cache: PrintingTourCache?): PrintingTourData? = cache?.let { tourFromCache(it) as PrintingTourData }

        /**
         * A null list gives null; every mapped element must come back as a non-null
         * PrintingPhotoData or the cast throws.
         */
        fun printingPhotoMapper(caches: List<PrintingPhotoCache>?): List<PrintingPhotoData>? =
            caches?.map { photoFromCache(it) as PrintingPhotoData }
    }
}
