/*
 * Builds, once per registry instance, the converter objects used by the mapping layer and exposes
 * each as a public field. EntityConverter, ModelConverter and FactoryBuilder instances are created
 * from a type number alone, while each TourConverter also receives this registry. mapList runs a
 * whole list through spotEntityMapper.
 */
package app.mapping5

import app.mapper7.ModelConverter
import mapper.FactoryBuilder

class MapperRegistry {

    /**
     * The result list is presized to the input length, so an empty input gives an empty ArrayList,
     * and null elements are handed to spotEntityMapper as they are.
     */
    fun mapList(type: List<Any?>): ArrayList<Any?> = type.mapTo(ArrayList<Any?>(type.size)) { spotEntityMapper(it) }

    /**
     * Fields are assigned in declaration order, and this first TourConverter receives the registry
     * before any later field below is set.
     */
    @JvmField val spotEntityMapper = TourConverter(this, 0)

    @JvmField val spotModelMapper = TourConverter(this, 1)

    @JvmField val gpsLogMapper = TourConverter(this, 5)

    @JvmField val prizeMapper = EntityConverter(0)

    @JvmField val limitedOptionMapper = EntityConverter(1)

    @JvmField val gpsSettingsMapper = EntityConverter(2)

    @JvmField val detailMapper = EntityConverter(3)

    @JvmField val mapMapper = EntityConverter(4)

    @JvmField val ixriTraMapper = EntityConverter(5)

    @JvmField val gpsLogDataMapper = TourConverter(this, 6)

    @JvmField val couponMapper = ModelConverter(28)

    @JvmField val limitedInfoMapper = EntityConverter(6)

    @JvmField val wifiMapper = EntityConverter(7)

    @JvmField val spotDataMapper = TourConverter(this, 5)

    @JvmField val spotModelListMapper = TourConverter(this, 8)

    @JvmField val spotListMapper = TourConverter(this, 9)

    @JvmField val prizeCacheMapper = EntityConverter(8)

    @JvmField val limitedOptionCacheMapper = EntityConverter(9)

    @JvmField val gpsSettingsCacheMapper = EntityConverter(10)

    @JvmField val stampErrorHandler = ModelConverter(21)

    @JvmField val stampDismissHandler = ModelConverter(22)

    @JvmField val bluetoothDismissHandler = ModelConverter(23)

    @JvmField val tourMapper = TourConverter(this, 2)

    @JvmField val iteratorMapper = ModelConverter(24)

    @JvmField val emptyMapper = ModelConverter(25)

    @JvmField val nullCheckMapper = ModelConverter(26)

    @JvmField val wifiInfoMapper = TourConverter(this, 3)

    @JvmField val moduleInitializer = ModelConverter(27)

    @JvmField val mapDataListMapper = TourConverter(this, 4)

    @JvmField val couponModelMapper = ModelConverter(29)

    /*
     * The data-to-cache side TourConverter 7/8 reads (TourData -> TourCache): the cache builders of
     * mapper.FactoryBuilder (21 detail, 22 map, 23 ixritra, 24 recommend, 25 limited info, 26 wifi)
     * and TourConverter's own spot steps (9: one SpotDataData, 8: a list of them).
     */
    @JvmField val detailCacheMapper = FactoryBuilder(21)

    @JvmField val mapCacheMapper = FactoryBuilder(22)

    @JvmField val ixriTraCacheMapper = FactoryBuilder(23)

    private val recommendToCache = FactoryBuilder(24)

    /**
     * A null list maps to an empty list rather than null, and each element goes through the
     * private FactoryBuilder(24) above, so this wrapper is its only public entry point.
     */
    @JvmField val recommendCacheMapper: (List<*>?) -> List<Any?> = { list -> list.orEmpty().map { recommendToCache.invoke(it) } }

    @JvmField val limitedInfoCacheMapper = FactoryBuilder(25)

    @JvmField val wifiCacheMapper = FactoryBuilder(26)

    @JvmField val spotDataCacheMapper = TourConverter(this, 9)

    @JvmField val spotListCacheMapper = TourConverter(this, 8)

    /** TourConverter 6 maps the stored recommend list element by element with it (RecommendCache -> RecommendData). */
    @JvmField val couponListMapper = FactoryBuilder(28)
}
