/*
 * Converts tour detail results from server data and device cache into domain entities, and stored
 * tour states back into cache rows. Nested parts go through three shared ModelMapper instances
 * whose untyped results are cast; every other field is copied one by one in constructor order.
 */
package app.tour.usecase

import app.data.mapper.ModelMapper
import com.ixmero.data.component.detail.entity.BaseMultiPrizeData
import com.ixmero.data.component.detail.entity.BasePrizeData
import com.ixmero.data.component.detail.entity.MultiSubPrizeData
import com.ixmero.data.component.tour.entity.BaseStayTimeData
import com.ixmero.domain.component.detail.entity.BaseMultiPrizeEntity
import com.ixmero.domain.component.detail.entity.BasePrizeEntity
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import com.ixmero.domain.component.detail.entity.MultiPrizeEntity
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity
import com.ixmero.domain.component.detail.entity.PrizeEntity
import com.ixmero.domain.component.detail.entity.SuspendTourEntity
import com.ixmero.domain.component.detail.entity.TourSetStatusEntity
import com.ixmero.domain.component.tour.entity.BaseStayTimeEntity
import com.ixmero.domain.component.tour.entity.RangeEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.StayTimesEntity
import com.ixmero.local.component.detail.model.JoinTourCache
import com.ixmero.local.component.detail.model.SuspendTourCache
import com.ixmero.local.component.tour.model.TourSetStatusCache

/**
 * The tour-detail results in their domain form: server data to entity (through the data layer's
 * ModelMapper kinds 16, 17 and 24) and the stored tour states, cache to entity and back.
 */
internal object DetailEntities {
    /**
     * Created once with the object and reused by every call: kind 16 maps stay-time ranges, 17 a
     * single prize and 24 a spot.
     */
    private val rangesMapper = ModelMapper(16)
    private val prizeMapper = ModelMapper(17)
    private val spotMapper = ModelMapper(24)

    /**
     * A null data is passed to the mapper as is, and the cast to PrizeEntity? accepts a null
     * result.
     */
    fun prize(data: BasePrizeData): BasePrizeEntity =
        BasePrizeEntity(data.result, prizeMapper.invoke(data.data) as PrizeEntity?, data.nowDt)

    /**
     * A null data gives a null MultiPrizeEntity, a null prize list stays null, and each sub prize
     * goes through subPrize.
     */
    fun multiPrize(data: BaseMultiPrizeData): BaseMultiPrizeEntity = BaseMultiPrizeEntity(
        data.result,
        data.data?.let { MultiPrizeEntity(it.stampRallyId, it.imageUrl, it.title, it.text, it.prize?.map(::subPrize)) },
        data.nowDt
    )

    /**
     * Copies every field in order and maps each spot through kind 24; a result that is not a
     * SpotDataEntity throws at the cast.
     */
    fun subPrize(it: MultiSubPrizeData): MultiSubPrizeEntity = MultiSubPrizeEntity(
        it.prizeSubId, it.imageUrl, it.title, it.richTextUrl, it.isRequiredStamp, it.mustAcquisitionCount,
        it.acquisitionMode, it.expirationText, it.spotData?.map { spot -> spotMapper.invoke(spot) as SpotDataEntity },
        it.movieUrl, it.movieId, it.price, it.tax, it.isPurchased, it.acquisitionDt, it.status, it.passCode,
        it.prizeUrl, it.isWebView
    )

    @Suppress("UNCHECKED_CAST")
    fun stayTime(data: BaseStayTimeData): BaseStayTimeEntity = BaseStayTimeEntity(
        data.data?.let {
            // The ranges are copied into a new MutableList, so the entity does not share the
            // mapper's list; null ranges stay null.
            StayTimesEntity(it.stamprallyId, it.staytime, (rangesMapper.invoke(it.ranges) as List<RangeEntity>?)?.toMutableList())
        }
    )

    /**
     * joinTour and joinTourCache are exact inverses over the same four fields in the same order,
     * so a cache round trip keeps them all.
     */
    fun joinTour(cache: JoinTourCache): JoinTourEntity =
        JoinTourEntity(cache.stampRallyId, cache.campaignCode, cache.accessDt, cache.isOffline)

    fun joinTourCache(entity: JoinTourEntity): JoinTourCache =
        JoinTourCache(entity.stampRallyId, entity.campaignCode, entity.accessDt, entity.isOffline)

    /**
     * Suspensions only have a cache-to-entity direction.
     */
    fun suspendTour(cache: SuspendTourCache): SuspendTourEntity = SuspendTourEntity(cache.stampRallyId, cache.isSuspending)

    /**
     * Tour set status maps the same four fields in each direction.
     */
    fun tourSetStatus(cache: TourSetStatusCache): TourSetStatusEntity =
        TourSetStatusEntity(cache.tour_id, cache.tour_title, cache.info_id, cache.status)

    fun tourSetStatusCache(entity: TourSetStatusEntity): TourSetStatusCache =
        TourSetStatusCache(entity.tour_id, entity.tour_title, entity.info_id, entity.status)
}
