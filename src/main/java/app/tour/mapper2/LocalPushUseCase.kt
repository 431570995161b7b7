/*
 * Maps tour data between domain entities and presentation models, taking every converter from one
 * TourMappers holder. The whole-response invoke builds a BaseTourModel field by field, reading
 * each nested value through a null-safe chain, so a null entity gives nulls for its scalar and
 * flag fields.
 */
package app.tour.mapper2

import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.presentation.component.tour.model.AdModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.model.InformationModel
import com.ixmero.presentation.component.tour.model.InsuranceStatusInfoModel
import com.ixmero.presentation.component.tour.model.PassportModel
import com.ixmero.presentation.component.tour.model.RecommendModel
import com.ixmero.presentation.component.tour.model.SpotDataModel
import com.ixmero.presentation.component.tour.model.TourModel

/**
 * The tour view models' mapper (Koin factory, app/mapper5/ModelMapper kind 23): a tour response
 * entity to the screens' model, and one tour or spot each way.
 */
@Suppress("UNCHECKED_CAST")
class LocalPushUseCase {
    /**
     * One holder per instance; every converter here reads from it, including the TourMapper
     * instances created per call.
     */
    private val converters = TourMappers()

    val toModel: (TourEntity) -> TourModel = { converters.tourToModel(it) as TourModel }
    /**
     * Creates a new TourMapper of kind 7 on every call rather than keeping one.
     */
    val toEntity: (TourModel) -> TourEntity = { TourMapper(converters, 7)(it) as TourEntity }

    fun toSpotModel(entity: SpotDataEntity?): SpotDataModel = converters.spotToModel(entity) as SpotDataModel

    /**
     * Tours use kind 2, ads kind 0 and recommends recommendListToModel; the list casts do not
     * check element types, so a wrong element type shows up only when the list is read.
     */
    operator fun invoke(entity: BaseTourEntity?): BaseTourModel = BaseTourModel(
        entity?.result,
        TourMapper(converters, 2)(entity?.data) as List<TourModel>,
        entity?.lastUpdateDT,
        converters.recommendListToModel(entity?.recommend) as List<RecommendModel>,
        InsuranceStatusInfoModel(entity?.insuranceStatusInfo?.insured, entity?.insuranceStatusInfo?.is_enabled),
        PassportModel(entity?.passportEntity?.is_new_acquisition),
        InformationModel(entity?.informationEntity?.last_update_dt),
        TourMapper(converters, 0)(entity?.ads) as List<AdModel>
    )
}
