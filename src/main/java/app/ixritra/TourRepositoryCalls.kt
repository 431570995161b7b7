/*
 * Conversions the tour merge calls on the repository's parts. Tour and recommend lists go both
 * ways through the mapper's own list mappers, and ads go one way, item by item, through
 * EntityMapper kind 14. The ad holder exposes its store and a cache mapper. On the entity-to-data
 * side a null input list becomes an empty list; the data-to-entity side takes only non-null lists.
 */
package app.ixritra

import app.ad.AdRepository
import app.solreza.EntityMapper
import app.spot.mapping.AdSyncHolder
import app.tour.mapper.TourMapper
import com.ixmero.data.component.tour.entity.AdData
import com.ixmero.data.component.tour.entity.RecommendData
import com.ixmero.data.component.tour.entity.TourData
import com.ixmero.domain.component.tour.entity.AdEntity
import com.ixmero.domain.component.tour.entity.RecommendEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.local.component.tour.model.AdCache
import mapper.FactoryBuilder

/*
 * Call-form names GetInsuranceLocalUseCase (kind 4, the tour merge) uses on app.tour.TourRepository's
 * parts: its TourMapper converts entities <-> data ("models"), its AdSyncHolder holds the ad store.
 */

/** Ad entities to ad data (EntityMapper kind 14). */
fun TourMapper.toAdModels(ads: List<AdEntity>?): List<AdData> = ads.orEmpty().map { EntityMapper(14).invoke(it) as AdData }

/**
 * The mapper's result is cast to a list of TourData without checking its elements; a null input is
 * mapped as an empty list.
 */
@Suppress("UNCHECKED_CAST")
fun TourMapper.toTourModels(tours: List<TourEntity>?): List<TourData> = tourDataListMapper.invoke(tours.orEmpty()) as List<TourData>

@Suppress("UNCHECKED_CAST")
fun TourMapper.toTourEntities(tours: List<TourData>): List<TourEntity> = tourEntityListConverter.invoke(tours) as List<TourEntity>

fun TourMapper.toRecommendModels(recommend: List<RecommendEntity>?): List<RecommendData> = recommendDataListMapper.invoke(recommend.orEmpty())

fun TourMapper.toRecommendEntities(recommend: List<RecommendData>): List<RecommendEntity> = recommendEntityListMapper.invoke(recommend)

/** The ad store itself. */
val AdSyncHolder.dataSource: AdRepository
    get() = api

/** Data -> cache form of the ads, for saving them. */
val AdSyncHolder.mapper: AdCacheMapper
    get() = AdCacheMapper

/**
 * One stateless object, so every AdSyncHolder's mapper is the same instance; each ad gets a new
 * FactoryBuilder 27 for its conversion.
 */
object AdCacheMapper {
    /** AdData to AdCache, field by field (FactoryBuilder kind 27). */
    fun toAdEntities(ads: List<AdData>): List<AdCache> = ads.map { FactoryBuilder(27).invoke(it) as AdCache }
}
