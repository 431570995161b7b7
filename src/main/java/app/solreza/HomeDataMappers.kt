/*
 * A new HomeDataMappers is built on every read of TourRepository.mappers. It keeps only the
 * repository, so the repository's mapper is looked up again on each call.
 */
package app.solreza

import app.tour.TourRepository
import com.ixmero.data.component.tour.entity.AdData
import com.ixmero.data.component.tour.entity.RecommendData
import com.ixmero.data.component.tour.entity.TourData
import com.ixmero.domain.component.tour.entity.AdEntity
import com.ixmero.domain.component.tour.entity.RecommendEntity
import com.ixmero.domain.component.tour.entity.TourEntity

/**
 * The data -> entity mappers of the home data's three parts (IxriTraPhotoEditCallback mode 1, the
 * combiner of tours, tabs and ads): tours and tabs through the repository's TourMapper, ads field
 * by field (EntityMapper kind 3).
 */
class HomeDataMappers(private val repository: TourRepository) {
    /**
     * The converter's result is cast unchecked, so a list with the wrong element type fails later,
     * when an element is used as a TourEntity.
     */
    @Suppress("UNCHECKED_CAST")
    fun tourMapper(tours: List<TourData>): List<TourEntity> =
        repository.mapper.tourEntityListConverter.invoke(tours) as List<TourEntity>

    fun tabMapper(tabs: List<RecommendData>): List<RecommendEntity> =
        repository.mapper.recommendEntityListMapper.invoke(tabs)

    /**
     * A new EntityMapper is built for each ad; an empty list gives an empty list without building
     * any.
     */
    fun adMapper(ads: List<AdData>): List<AdEntity> = ads.map { EntityMapper(3).invoke(it) as AdEntity }
}

/**
 * This getter has no backing field and caches nothing, so each access allocates a new wrapper.
 */
val TourRepository.mappers: HomeDataMappers
    get() = HomeDataMappers(this)
