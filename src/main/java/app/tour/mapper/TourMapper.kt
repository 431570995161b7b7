/*
 * Converts tours and their parts between domain entities and data-layer classes, both ways. Each
 * TourConverter or EntityMapper is chosen by its kind number. The list wrappers build a new
 * TourConverter on every call and cast its untyped result, so a kind that returns another type
 * throws ClassCastException at the call site. The TourConverter properties receive this mapper
 * while it is still being built, so properties declared after them are not yet set at that moment.
 * toTour combines the list converters, builds the flag entities field by field and maps each ad
 * with EntityMapper kind 3; a null data, recommend or ads list stays null.
 */
package app.tour.mapper

import app.solreza.EntityMapper
import com.ixmero.data.component.tour.entity.BaseTourData
import com.ixmero.data.component.tour.entity.DetailData
import com.ixmero.data.component.tour.entity.GpsSettingsData
import com.ixmero.data.component.tour.entity.IxriTraData
import com.ixmero.data.component.tour.entity.LimitedInfoData
import com.ixmero.data.component.tour.entity.LimitedOptionData
import com.ixmero.data.component.tour.entity.MapData
import com.ixmero.data.component.tour.entity.PrizeData
import com.ixmero.data.component.tour.entity.RecommendData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.data.component.tour.entity.TourData
import com.ixmero.data.component.tour.entity.WifiData
import com.ixmero.domain.component.tour.entity.AdEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.DetailEntity
import com.ixmero.domain.component.tour.entity.InformationEntity
import com.ixmero.domain.component.tour.entity.InsuranceStatusInfoEntity
import com.ixmero.domain.component.tour.entity.PassportEntity
import com.ixmero.domain.component.tour.entity.GpsSettingsEntity
import com.ixmero.domain.component.tour.entity.IxriTraEntity
import com.ixmero.domain.component.tour.entity.LimitedInfoEntity
import com.ixmero.domain.component.tour.entity.LimitedOptionEntity
import com.ixmero.domain.component.tour.entity.MapEntity
import com.ixmero.domain.component.tour.entity.PrizeEntity
import com.ixmero.domain.component.tour.entity.RecommendEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.domain.component.tour.entity.WifiEntity

/**
 * The tour mappers between the domain layer (entities) and the data layer (data classes). The
 * tour and spot conversions are TourConverter kinds; the parts of a tour (detail, prize, map...)
 * go through app.solreza.EntityMapper.
 */
class TourMapper {

    /** List of TourEntity to list of TourData. */
    val tourDataListMapper = TourConverter(this, 0)

    /** TourEntity to TourData. */
    val tourDataMapper = TourConverter(this, 1)

    /** List of SpotDataEntity to list of SpotDataData. */
    val spotDataListConverter: (List<SpotDataEntity?>) -> List<SpotDataData> = { list ->
        @Suppress("UNCHECKED_CAST")
        (TourConverter(this, 2).invoke(list) as List<SpotDataData>)
    }

    /** SpotDataEntity to SpotDataData. */
    val spotDataConverter = TourConverter(this, 3)

    /** List of RecommendEntity to list of RecommendData. */
    val recommendDataListMapper: (List<RecommendEntity?>) -> List<RecommendData> = { list ->
        @Suppress("UNCHECKED_CAST")
        (TourConverter(this, 4).invoke(list) as List<RecommendData>)
    }

    /** List of TourData to list of TourEntity. */
    val tourEntityListConverter = TourConverter(this, 6)

    /** TourData to TourEntity. */
    val tourEntityConverter = TourConverter(this, 7)

    /** List of SpotDataData to list of SpotDataEntity. */
    val spotDataEntityListConverter: (List<SpotDataData?>) -> List<SpotDataEntity> = { list ->
        @Suppress("UNCHECKED_CAST")
        (TourConverter(this, 8).invoke(list) as List<SpotDataEntity>)
    }

    /** SpotDataData to SpotDataEntity. */
    val spotDataEntityConverter = TourConverter(this, 9)

    /** List of RecommendData to list of RecommendEntity. */
    val recommendEntityListMapper: (List<RecommendData?>) -> List<RecommendEntity> = { list ->
        @Suppress("UNCHECKED_CAST")
        (TourConverter(this, 10).invoke(list) as List<RecommendEntity>)
    }

    /** Element mapper of TourConverter kind 5: TourData to TourEntity. */
    val elementMapper = tourEntityConverter

    /** Element mapper of the TourConverter fallback kinds: TourEntity to TourData. */
    val tourDataConverter = tourDataMapper

    /**
     * Data-direction part mappers: each call makes a new EntityMapper of the given kind, runs the
     * entity through it and casts the result, so a lambda keeps no state between calls.
     */
    val detailDataMapper: (DetailEntity) -> DetailData = { EntityMapper(7).invoke(it) as DetailData }
    val prizeDataMapper: (PrizeEntity) -> PrizeData = { EntityMapper(4).invoke(it) as PrizeData }
    val limitedOptionDataMapper: (LimitedOptionEntity) -> LimitedOptionData = { EntityMapper(5).invoke(it) as LimitedOptionData }
    val gpsSettingsDataMapper: (GpsSettingsEntity) -> GpsSettingsData = { EntityMapper(6).invoke(it) as GpsSettingsData }
    val mapDataMapper: (MapEntity) -> MapData = { EntityMapper(8).invoke(it) as MapData }
    val ixriTraDataMapper: (IxriTraEntity) -> IxriTraData = { EntityMapper(9).invoke(it) as IxriTraData }
    /**
     * Takes Any? rather than RecommendEntity, so any element, null included, can be passed; if
     * kind 11 returns null or a value that is not a RecommendData, the cast throws.
     */
    val recommendDataMapper: (Any?) -> RecommendData = { EntityMapper(11).invoke(it) as RecommendData }
    val limitedInfoDataMapper: (LimitedInfoEntity) -> LimitedInfoData = { EntityMapper(12).invoke(it) as LimitedInfoData }
    val wifiDataMapper: (WifiEntity) -> WifiData = { EntityMapper(13).invoke(it) as WifiData }

    /**
     * Entity-direction part mappers, the reverse of the group above and built the same way; the
     * kinds come in pairs, for example detail uses 7 one way and 15 back, and GPS settings use 6
     * and 10.
     */
    val gpsSettingsEntityMapper: (GpsSettingsData) -> GpsSettingsEntity = { EntityMapper(10).invoke(it) as GpsSettingsEntity }
    val detailEntityMapper: (DetailData) -> DetailEntity = { EntityMapper(15).invoke(it) as DetailEntity }
    val prizeEntityMapper: (PrizeData) -> PrizeEntity = { EntityMapper(16).invoke(it) as PrizeEntity }
    val limitedOptionEntityMapper: (LimitedOptionData) -> LimitedOptionEntity = { EntityMapper(17).invoke(it) as LimitedOptionEntity }
    val mapEntityMapper: (MapData) -> MapEntity = { EntityMapper(18).invoke(it) as MapEntity }
    val ixriTraEntityMapper: (IxriTraData) -> IxriTraEntity = { EntityMapper(19).invoke(it) as IxriTraEntity }
    /**
     * Like recommendDataMapper, it accepts Any? and depends on the cast to reject a result that is
     * not a RecommendEntity.
     */
    val recommendEntityMapper: (Any?) -> RecommendEntity = { EntityMapper(20).invoke(it) as RecommendEntity }
    val limitedInfoEntityMapper: (LimitedInfoData) -> LimitedInfoEntity = { EntityMapper(21).invoke(it) as LimitedInfoEntity }
    val wifiEntityMapper: (WifiData) -> WifiEntity = { EntityMapper(22).invoke(it) as WifiEntity }

    /** TourResultMapper's names: data-layer tours (and spots) back to domain entities. */
    val spotDataListMapper: (List<TourData>) -> List<TourEntity> = { list ->
        @Suppress("UNCHECKED_CAST")
        (tourEntityListConverter.invoke(list) as List<TourEntity>)
    }

    /**
     * Second name for spotDataListMapper; both run tourEntityListConverter, and their input is a
     * list of TourData, not spots.
     */
    val tourListMapper = spotDataListMapper

    /** The tour merge's step (coroutine.context.ActionLambda): domain tours to data tours (a null list gives an empty one). */
    @Suppress("UNCHECKED_CAST")
    fun prepare(list: List<TourEntity>?): List<TourData> = tourDataListMapper.invoke(list) as List<TourData>

    /** ...and back to domain tours. */
    fun convert(list: List<TourData>): List<TourEntity> = spotDataListMapper(list)

    /**
     * Second name for spotDataListConverter, the SpotDataEntity to SpotDataData list direction.
     */
    val spotDataDataListMapper = spotDataListConverter

    /**
     * Second name for spotDataEntityConverter, so it maps SpotDataData to SpotDataEntity.
     */
    val spotDataMapper = spotDataEntityConverter

    /** A whole tour response (tours, tabs, insurance/passport/information flags, ads) to its entity. */
    @Suppress("UNCHECKED_CAST")
    fun toTour(data: BaseTourData): BaseTourEntity = BaseTourEntity(
        result = data.result,
        data = data.data?.let { spotDataListMapper(it) },
        lastUpdateDT = data.lastUpdateDT,
        recommend = data.recommend?.let { recommendEntityListMapper(it) },
        insuranceStatusInfo = InsuranceStatusInfoEntity(data.insuranceStatusInfo.insured, data.insuranceStatusInfo.is_enabled),
        passportEntity = PassportEntity(data.passportData.is_new_acquisition),
        informationEntity = InformationEntity(data.informationData.last_update_dt),
        ads = data.ads?.map { EntityMapper(3).invoke(it) as AdEntity }
    )
}
