/*
 * Converts between the detail screen's domain entities and presentation models in both directions.
 * The prize conversions call function-typed fields of the mapper and cast the untyped result, so a
 * field that returns another type throws ClassCastException at the call. The remaining conversions
 * build the target from the same fields, passed positionally. None of them keeps state, and each
 * call gives a new object.
 */
package detail.viewmodel

import app.detail.presentation.BaseJoinTourStatusMapper
import com.ixmero.domain.component.detail.entity.BaseJoinTourStatusEntity
import com.ixmero.domain.component.detail.entity.BaseMultiPrizeEntity
import com.ixmero.domain.component.detail.entity.BasePrizeEntity
import com.ixmero.domain.component.detail.entity.BaseSetSpotEntity
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity
import com.ixmero.domain.component.detail.entity.SuspendTourEntity
import com.ixmero.domain.component.detail.entity.TourSetStatusEntity
import com.ixmero.domain.component.tour.entity.RangeEntity
import com.ixmero.presentation.component.detail.model.BaseJoinTourStatusModel
import com.ixmero.presentation.component.detail.model.BaseMultiPrizeModel
import com.ixmero.presentation.component.detail.model.BasePrizeModel
import com.ixmero.presentation.component.detail.model.BaseSetSpotModel
import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.detail.model.MultiSubPrizeModel
import com.ixmero.presentation.component.detail.model.RangeModel
import com.ixmero.presentation.component.detail.model.SuspendTourModel
import com.ixmero.presentation.component.detail.model.TourSetStatusModel

/*
 * The presentation conversions TourDetailViewModel calls on its detail mapper: the prize ones hand
 * on to the mapper's own field mappers, the tour states are copied field by field.
 */

internal fun BaseJoinTourStatusMapper.toJoinTourStatusModel(entity: BaseJoinTourStatusEntity): BaseJoinTourStatusModel =
    toModel(entity)

/**
 * basePrizeMapper takes and returns untyped values, so this cast is where a wrong result fails.
 */
internal fun BaseJoinTourStatusMapper.toPrizeModel(entity: BasePrizeEntity): BasePrizeModel =
    basePrizeMapper.invoke(entity) as BasePrizeModel

/**
 * Same pattern as toPrizeModel, through baseMultiPrizeMapper.
 */
internal fun BaseJoinTourStatusMapper.toMultiPrizeModel(entity: BaseMultiPrizeEntity): BaseMultiPrizeModel =
    baseMultiPrizeMapper.invoke(entity) as BaseMultiPrizeModel

/**
 * Same pattern, through subPrizeMapper.
 */
internal fun BaseJoinTourStatusMapper.toMultiSubPrizeModel(entity: MultiSubPrizeEntity): MultiSubPrizeModel =
    subPrizeMapper.invoke(entity) as MultiSubPrizeModel

/**
 * A property whose getter builds a new lambda on each read. Null gives an empty mutable list, and
 * two ranges give two RangeModels with from_dt and to_dt copied.
 */
internal val BaseJoinTourStatusMapper.toStayTimeRangeModels: (List<RangeEntity>?) -> MutableList<RangeModel>
    get() = { ranges -> ranges.orEmpty().map { RangeModel(it.from_dt, it.to_dt) }.toMutableList() }

/**
 * Copies only result and nowDt.
 */
internal fun BaseJoinTourStatusMapper.toSetSpotModel(entity: BaseSetSpotEntity): BaseSetSpotModel =
    BaseSetSpotModel(entity.result, entity.nowDt)

/**
 * Together with toTourSetStatusEntity, a status makes a round trip with all four fields intact.
 */
internal fun BaseJoinTourStatusMapper.toTourSetStatusModel(entity: TourSetStatusEntity): TourSetStatusModel =
    TourSetStatusModel(entity.tour_id, entity.tour_title, entity.info_id, entity.status)

/**
 * Arguments are positional, so reordering two string fields would still compile but would swap
 * their values.
 */
internal fun BaseJoinTourStatusMapper.toTourSetStatusEntity(model: TourSetStatusModel): TourSetStatusEntity =
    TourSetStatusEntity(model.tour_id, model.tour_title, model.info_id, model.status)

/**
 * Also positional; the argument order must follow the JoinTourEntity constructor.
 */
internal fun BaseJoinTourStatusMapper.toJoinTourEntity(model: JoinTourModel): JoinTourEntity =
    JoinTourEntity(model.stampRallyId, model.campaignCode, model.accessDt, model.isOffline)

/**
 * Copies the rally id and the suspending flag.
 */
internal fun BaseJoinTourStatusMapper.toSuspendTourEntity(model: SuspendTourModel): SuspendTourEntity =
    SuspendTourEntity(model.stampRallyId, model.isSuspending)
