/*
 * Bundles the tour store with two-way conversions between data objects and stored cache rows. One
 * MapperRegistry is shared by both directions: Registry turns data into cache forms for writing,
 * and Mapper turns cache rows back into data by their runtime type. Each toX() method wraps this
 * object with a numbered kind in SpotDataMappingFunction, giving a function for a stream's map
 * step.
 */
package app.spot.mapping

import app.mapping5.MapperRegistry
import app.mapping5.TourConverter
import com.ixmero.data.component.tour.entity.RecommendData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.data.component.tour.entity.TourData
import com.ixmero.local.component.tour.model.RecommendCache
import com.ixmero.local.component.tour.model.SpotDataCache
import com.ixmero.local.component.tour.model.TourCache
import mapper.FactoryBuilder

/**
 * The tour list's local source (app.tour.TourRepository's dataSource; Koin: app/di5/DefinitionFactory
 * 28, registered by app/dispatch3/ActionDispatcher case 10): the tour store ([repository]) with the
 * mappings from the data form to the stored form ([mapperRegistry]) and back ([mapper]); the toX()
 * functions are the stream steps TourRepository maps the stored lists with.
 */
class SpotDataMapper(@JvmField val repository: app.ad.TourRepository) {
    /**
     * Created once and passed to both Registry and Mapper, so every TourConverter in this object
     * shares it.
     */
    private val converters = MapperRegistry()

    @JvmField val mapperRegistry = Registry(converters)
    @JvmField val mapper = Mapper(converters)

    /** The tour store under the name ClearTourAction reads (`dataSource.service.clearTour()`). */
    @JvmField val service: app.ad.TourRepository = repository

    /**
     * Each call builds a new function object; the cast only widens its type for callers that
     * expect (Any) -> Any.
     */
    @Suppress("UNCHECKED_CAST")
    fun toSpotDataList(): (Any) -> Any = SpotDataMappingFunction(this, 0) as (Any) -> Any
    @Suppress("UNCHECKED_CAST")
    fun toTourEntityList(): (Any) -> Any = SpotDataMappingFunction(this, 1) as (Any) -> Any
    @Suppress("UNCHECKED_CAST")
    fun toTourTabEntity(): (Any) -> Any = SpotDataMappingFunction(this, 3) as (Any) -> Any
    @Suppress("UNCHECKED_CAST")
    fun toBaseSpotDataList(): (Any) -> Any = SpotDataMappingFunction(this, 4) as (Any) -> Any
    @Suppress("UNCHECKED_CAST")
    fun toBaseSpotDataLists(): (Any) -> Any = SpotDataMappingFunction(this, 5) as (Any) -> Any
    @Suppress("UNCHECKED_CAST")
    fun toFallbackSpotDataList(): (Any) -> Any = SpotDataMappingFunction(this, 6) as (Any) -> Any

    /** Data form to stored form (TourConverter 7: tour, 8: spot list; FactoryBuilder 24: tab). */
    class Registry(converters: MapperRegistry) {
        private val tourToCache = TourConverter(converters, 7)
        private val spotsToCache = TourConverter(converters, 8)
        private val tabToCache = FactoryBuilder(24)

        /**
         * The whole list goes to converter 8 in one call, and its result is cast to a cache list
         * without a check.
         */
        @Suppress("UNCHECKED_CAST")
        val spotCacheListMapper: (List<SpotDataData?>) -> List<SpotDataCache> =
            { spotsToCache.invoke(it) as List<SpotDataCache> }
        /**
         * Tabs are converted one at a time; a result that is not a RecommendCache throws
         * ClassCastException.
         */
        val tabCacheListMapper: (List<RecommendData?>) -> List<RecommendCache> =
            { tabs -> tabs.map { tabToCache.invoke(it) as RecommendCache } }
        /**
         * A null tour is handed to the converter as it is.
         */
        val tourMapper: (TourData?) -> TourCache = { tourToCache.invoke(it) as TourCache }
    }

    /**
     * Stored form to data form, by the element's type (TourConverter 0: tour, 5: spot; FactoryBuilder
     * 28: tab), for the lists the tour store hands back.
     */
    class Mapper(converters: MapperRegistry) {
        private val tourToData = TourConverter(converters, 0)
        private val spotToData = TourConverter(converters, 5)
        private val tabToData = FactoryBuilder(28)

        /**
         * Dispatch is by runtime type, so one list may mix tours, spots and tabs; anything else,
         * nulls included, comes back unchanged, e.g. [TourCache, null] becomes [tour data, null].
         */
        private fun toData(item: Any?): Any? = when (item) {
            is TourCache -> tourToData.invoke(item)
            is SpotDataCache -> spotToData.invoke(item)
            is RecommendCache -> tabToData.invoke(item)
            else -> item
        }

        /**
         * Keeps length and order; an empty list maps to an empty list.
         */
        fun mapList(list: List<*>): List<Any?> = list.map { toData(it) }

        /**
         * listCacheMapper and listMapper behave identically, since both call mapList.
         */
        val listCacheMapper: (List<*>) -> List<Any?> = { mapList(it) }
        val listMapper: (List<*>) -> List<Any?> = { mapList(it) }
        /**
         * Converts a single spot row directly, without the type dispatch.
         */
        val cacheMapper: (SpotDataCache) -> Any? = { spotToData.invoke(it) }
    }
}
