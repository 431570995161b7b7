/*
 * Spots move two ways: a domain spot goes through spotMappers.mapFunction to AllSpotData and
 * through components.mappers to AllSpotCache for the dao. Data read back becomes domain spots, or
 * a tour with its spots, through entityMapper. Several fields are aliases: detailMapper is
 * entityMapper, repository is components itself, and dataSource wraps the same dao, so every store
 * name reaches one SpotCacheDao.
 */
package ixritra.mapping

import app.cache.dao.SpotCacheDao
import com.ixmero.data.component.ixritra.entity.all.AllSpotData
import com.ixmero.data.component.ixritra.entity.all.AllSpotPhotoData
import com.ixmero.data.component.ixritra.entity.all.AllTourSpotData
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.local.component.ixritra.model.all.AllSpotCache
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache

/**
 * The spot repository of the photo book: a domain spot is mapped to data by [spotMappers], then
 * to its cache form and stored by [components]; data read back is mapped to domain spots by
 * [entityMapper] / [detailMapper]. [dataSource] and [repository] are the same spot store seen by
 * the loaders and the cleanup task.
 */
class SpotUseCases(@JvmField val components: Components) {
    @JvmField val spotMappers = SpotMappers()
    @JvmField val entityMapper = EntityMapper()
    @JvmField val detailMapper = entityMapper
    @JvmField val dataSource = DataSource(components.cacheDao)
    @JvmField val repository = components

    /** Domain to data; photos are copied one by one (the photo's name is not kept). */
    class SpotMappers {
        /**
         * The constructors are called by position, so the argument order must follow each
         * constructor's parameter order; swapping two fields of the same type would still compile.
         * A null photo list stays null rather than becoming empty.
         */
        val mapFunction: (AllSpotEntity) -> AllSpotData = { s ->
            AllSpotData(
                s.spotKey, s.spotName, s.lastModified, s.centerTimeRange, s.nearInDate,
                s.spotPhoto?.map { AllSpotPhotoData(it.id, it.state, it.dateTime, it.path, it.isPrinted, it.nearInDate) },
                s.tourId
            )
        }
    }

    /** Data to domain, for spots read back from the store. */
    class EntityMapper {
        /**
         * Casts to AllSpotData, so any other type throws ClassCastException.
         */
        fun mapEntity(value: Any): Any = map(value as AllSpotData)

        /** A tour read back with its spots (AllTourSpotData). */
        fun mapDetail(value: Any): Any = (value as AllTourSpotData).let { t ->
            AllTourSpotEntity(t.tour?.let { AllTourEntity(tourId = it.tourId, tourTitle = it.tourTitle) }, t.spot?.map { map(it) })
        }

        /**
         * Photos read back carry null in the sixth entity field, which the data form has no value
         * for; a null photo list stays null.
         */
        private fun map(s: AllSpotData) = AllSpotEntity(
            s.spotKey, s.spotName, s.lastModified, s.centerTimeRange, s.nearInDate,
            s.spotPhoto?.map { AllSpotPhotoEntity(it.id, it.state, it.dateTime, it.path, it.isPrinted, null, it.nearInDate) },
            s.tourId
        )
    }

    /** Data to cache. */
    class CacheMappers {
        /**
         * The same positional copy as the domain-to-data mapping, so it must be kept in step with
         * the cache constructor's parameter order.
         */
        val entityMapper: (AllSpotData) -> AllSpotCache = { s ->
            AllSpotCache(
                s.spotKey, s.spotName, s.lastModified, s.centerTimeRange, s.nearInDate,
                s.spotPhoto?.map { AllSpotPhotoCache(it.id, it.state, it.dateTime, it.path, it.isPrinted, it.nearInDate) },
                s.tourId
            )
        }
    }

    /** The cache side: its mappers and the spot store. */
    class Components(@JvmField val cacheDao: SpotCacheDao) {
        @JvmField val mappers = CacheMappers()
        @JvmField val repository = cacheDao
        @JvmField val dao = cacheDao
    }

    /** The spot store as the loaders read it. */
    class DataSource(@JvmField val api: SpotCacheDao)
}
