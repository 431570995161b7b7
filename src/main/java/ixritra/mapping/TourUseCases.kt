/*
 * Tours carry only tourId and tourTitle at every step: AllTourEntity to AllTourData through
 * tourMappers, AllTourData to AllTourCache through components.mappers, and AllTourCache back to
 * AllTourData through dataSource's element mapper.
 */
package ixritra.mapping

import app.cache.dao.TourCacheDao
import app.local.mapper.TourMappersHolder
import app.tour.ElementMapper
import com.ixmero.data.component.ixritra.entity.all.AllTourData
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.local.component.ixritra.model.all.AllTourCache

/**
 * The tour repository of the photo book: a domain tour is mapped to data by [tourMappers], then
 * to its cache form and stored by [components]; [dataSource] is the same tour store as the loader
 * reads it (AllTourLoader).
 */
class TourUseCases(val tourMappers: TourMappers, val components: Components) {
    /**
     * Built at construction from components.repository, so it reads the dao the writes go to; its
     * element mapper casts each item to AllTourCache, and any other type throws
     * ClassCastException.
     */
    @JvmField val dataSource = DataSource(components.repository)

    /** Domain to data. */
    class TourMappers {
        val tourMapFunction: (AllTourEntity) -> AllTourData = { AllTourData(tourId = it.tourId, tourTitle = it.tourTitle) }
    }

    /** Data to cache. */
    class CacheMappers {
        val tourMapper: (AllTourData) -> AllTourCache = { AllTourCache(tourId = it.tourId, tourTitle = it.tourTitle) }
    }

    /** The cache side: its mappers and the tour store. */
    class Components(val mappers: CacheMappers, val repository: TourCacheDao)

    /** The tour store as the loader reads it; its element mapper turns each stored tour into data (SingleMapperFunction 11). */
    class DataSource(@JvmField val api: TourCacheDao) : TourMappersHolder(ElementMapper { c ->
        (c as AllTourCache).let { AllTourData(tourId = it.tourId, tourTitle = it.tourTitle) }
    })
}
