package app.mapping5

import app.mapper7.ModelConverter

class MapperRegistry {

    /**
     * Every element is passed through spotEntityMapper, and the list is presized to the input
     * length. An empty input gives an empty list.
     */
    fun mapList(type: List<Any?>): ArrayList<Any?> = type.mapTo(ArrayList<Any?>(type.size)) { spotEntityMapper(it) }

    /**
     * The TourConverter instances receive this registry, possibly so they can reach other mappers.
     * Converters are fixed by their type numbers, which must match the cases of their class.
     */
    val spotEntityMapper = TourConverter(this, 0)

    val spotModelMapper = TourConverter(this, 1)

    val gpsLogMapper = TourConverter(this, 5)

    val prizeMapper = EntityConverter(0)

    val limitedOptionMapper = EntityConverter(1)

    val gpsSettingsMapper = EntityConverter(2)

    val detailMapper = EntityConverter(3)

    val mapMapper = EntityConverter(4)

    val ixriTraMapper = EntityConverter(5)

    val gpsLogDataMapper = TourConverter(this, 6)

    /**
     * couponMapper goes through ModelConverter with type 28, and couponModelMapper below uses 29.
     * Both numbers are interpreted by ModelConverter, not by EntityConverter.
     */
    val couponMapper = ModelConverter(28)

    val limitedInfoMapper = EntityConverter(6)

    val wifiMapper = EntityConverter(7)

    val spotDataMapper = TourConverter(this, 7)

    val spotModelListMapper = TourConverter(this, 8)

    val spotListMapper = TourConverter(this, 9)

    val prizeCacheMapper = EntityConverter(8)

    val limitedOptionCacheMapper = EntityConverter(9)

    val gpsSettingsCacheMapper = EntityConverter(10)

    val stampErrorHandler = ModelConverter(21)

    val stampDismissHandler = ModelConverter(22)

    val bluetoothDismissHandler = ModelConverter(23)

    val tourMapper = TourConverter(this, 2)

    val iteratorMapper = ModelConverter(24)

    val emptyMapper = ModelConverter(25)

    val nullCheckMapper = ModelConverter(26)

    val wifiInfoMapper = TourConverter(this, 3)

    val moduleInitializer = ModelConverter(27)

    val mapDataListMapper = TourConverter(this, 4)

    val couponModelMapper = ModelConverter(29)
}
