/*
 * Holds one instance of each converter between domain entities and presentation models, in both
 * directions, so all converters of one LocalPushUseCase share them.
 */
package app.tour.mapper2

/**
 * The converters TourMapper reads (converters.xxx): the tour, spot and recommend kinds of
 * TourMapper itself and the part converters of ModelConverter (its modes, by the comments there).
 */
class TourMappers {
    val elementMapper = ModelConverter(0)          // AdEntity -> AdModel (the ads list, TourMapper kind 0)
    val recommendToEntity = ModelConverter(7)
    val recommendToModel = ModelConverter(16)
    /**
     * These TourMapper instances receive this holder during construction, so properties declared
     * after them, from detailToModel onward, are still null at that moment and are set only once
     * construction finishes.
     */
    val tourToModel = TourMapper(this, 3)
    val spotToModel = TourMapper(this, 5)
    val spotToEntity = TourMapper(this, 9)
    val spotListToModel = TourMapper(this, 4)
    val spotListToEntity = TourMapper(this, 8)
    val recommendListToModel = TourMapper(this, 6)
    val recommendListToEntity = TourMapper(this, 1)
    val detailToModel = ModelConverter(14)
    val detailToEntity = ModelConverter(4)
    val prizeToModel = ModelConverter(11)
    val prizeToEntity = ModelConverter(1)
    val mapToModel = ModelConverter(9)
    val mapToEntity = ModelConverter(5)
    val limitedOptionToModel = ModelConverter(12)
    val limitedOptionToEntity = ModelConverter(2)
    val ixriTraToModel = ModelConverter(15)
    val ixriTraToEntity = ModelConverter(6)
    val gpsSettingsToModel = ModelConverter(13)
    val gpsSettingsToEntity = ModelConverter(3)
    val limitedInfoToModel = ModelConverter(17)
    val limitedInfoToEntity = ModelConverter(8)
    val wifiToModel = ModelConverter(18)
    val wifiToEntity = ModelConverter(10)
}
