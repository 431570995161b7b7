/*
 * Tours move two ways: a domain tour or update goes through a DataMapper lambda to data, then
 * through cacheSource's ModelMapper kind 5 or 6 to cache form. Stored rows come back through
 * DataSide.mapTour (kind 4) as data and through mapPrinting as domain tours. Nothing changes after
 * construction, and every store name leads to the one dao held by CacheSource.
 */
package ixritra.mapping

import app.cache.dao.PrintingTourCacheDao
import app.data.mapper.ModelMapper
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourUpdateData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourUpdateEntity

/**
 * The printing tour repository the photo-book use cases write through: a domain tour (or status
 * update) is mapped to data by [dataMapper], then to its cache form and stored by [cacheSource].
 */
class OrderUseCases(val dataMapper: DataMapper, val cacheSource: CacheSource) {

    /** Domain to data; fields are copied one to one and null gives all nulls. */
    class DataMapper {
        /**
         * Casts before mapping, so a non-null value of another type throws ClassCastException,
         * while null gives a PrintingTourData whose three fields are all null.
         */
        val tourMapper: (Any?) -> Any? = { value ->
            val t = value as PrintingTourEntity?
            PrintingTourData(tourId = t?.tourId, tourName = t?.tourName, canRegenerate = t?.canRegenerate)
        }

        val tourUpdateMapper: (Any?) -> Any? = { value ->
            val u = value as PrintingTourUpdateEntity?
            PrintingTourUpdateData(tourId = u?.tourId, canRegenerate = u?.canRegenerate)
        }
    }

    /** Data to cache, through the data layer's ModelMapper kinds 5 (tour) and 6 (update). */
    class CacheMapper {
        val tourMapper: (Any?) -> Any? = ModelMapper(5)
        val tourUpdateMapper: (Any?) -> Any? = ModelMapper(6)
    }

    /** The data side as the tour loader and the clear use case name it. */
    val mapper = DataSide(cacheSource)

    /** Tours read back, as data, to their domain form. */
    fun mapPrinting(list: Any?): List<PrintingTourEntity> = (list as List<*>).map { value ->
        val t = value as PrintingTourData?
        PrintingTourEntity(tourId = t?.tourId, tourName = t?.tourName, canRegenerate = t?.canRegenerate)
    }

    /** The printing tour store ([repository] / [api]) and its stored rows as data ([mapTour]). */
    class DataSide(cacheSource: CacheSource) {
        /**
         * Both names point to the dao of the CacheSource passed in.
         */
        val repository = cacheSource.dao
        val api = cacheSource.dao

        /**
         * Used by mapTour on every row: null or non-list input throws at the cast, and so does a
         * row whose result is not a PrintingTourData.
         */
        private val tourFromCache = ModelMapper(4)

        /** [caches] is the list of PrintingTourCache rows the store emits. */
        fun mapTour(caches: Any?): List<PrintingTourData> = (caches as List<*>).map { tourFromCache(it) as PrintingTourData }
    }

    /** The cache side: its mapper and the printing tour store. */
    class CacheSource(val dao: PrintingTourCacheDao) {
        val cacheMapper = CacheMapper()
    }
}
