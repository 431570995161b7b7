/*
 * Converts detail-screen server responses into data objects, with one function-typed property or
 * method per response kind. Each one keeps the response's result and nowDt and rebuilds the
 * payload field by field. A null payload gives a null data object, and a null list stays null
 * rather than failing. Sub-prize spots are the one nested part handed off, to the shared
 * SingleBuilder, whose output is cast to SpotDataData.
 */
package app.detail

import com.ixmero.data.component.detail.entity.BaseJoinTourStatusData
import com.ixmero.data.component.detail.entity.BaseMultiPrizeData
import com.ixmero.data.component.detail.entity.BasePrizeData
import com.ixmero.data.component.detail.entity.BaseSetSpotData
import com.ixmero.data.component.detail.entity.JoinTourStatusData
import com.ixmero.data.component.detail.entity.MultiPrizeData
import com.ixmero.data.component.detail.entity.MultiSubPrizeData
import com.ixmero.data.component.detail.entity.PrizeData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.data.component.tour.entity.RangeData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.remote.component.detail.response.BaseJoinTourStatusResponse
import com.ixmero.remote.component.detail.response.BaseMultiPrizeResponse
import com.ixmero.remote.component.detail.response.BasePrizeResponse
import com.ixmero.remote.component.detail.response.BaseSetSpotResponse
import com.ixmero.remote.component.staytime.response.Range
import com.ixmero.remote.component.status.response.GeofenceResponse
import mapper.SingleBuilder

/**
 * The detail responses, server response to data object (DetailClient.joinTourStatusMapper, used by
 * DetailResponseMapper): set_spot, the join-tour status of join/suspend, stay-time ranges, multi
 * prize and prize. Field names match one to one; result and nowDt are copied unchanged.
 */
class DetailDataMapper {
    /** Spots of a sub prize go through the tour spot mapping (SingleBuilder.detailList). */
    private val tourDataMapper = SingleBuilder()

    /**
     * Nothing but result and nowDt is read from the response.
     */
    val setSpotMapper: (BaseSetSpotResponse) -> BaseSetSpotData = { BaseSetSpotData(it.result, it.nowDt) }

    /**
     * A null list gives null and an empty list gives an empty one; each Range keeps only from_dt
     * and to_dt.
     */
    val rangesMapper: (List<Range>?) -> List<RangeData>? = { ranges -> ranges?.map { RangeData(it.from_dt, it.to_dt) } }

    val tourMapper: (BaseMultiPrizeResponse) -> BaseMultiPrizeData = { response ->
        BaseMultiPrizeData(
            response.result,
            response.data?.let { prize ->
                MultiPrizeData(
                    prize.stampRallyId, prize.imageUrl, prize.title, prize.text,
                    prize.prize?.map {
                        // The arguments are positional, so their order must follow the
                        // MultiSubPrizeData constructor; a spot that the SingleBuilder does not
                        // map to SpotDataData fails the cast with ClassCastException.
                        MultiSubPrizeData(
                            it.prizeSubId, it.imageUrl, it.title, it.richTextUrl, it.isRequiredStamp,
                            it.mustAcquisitionCount, it.acquisitionMode, it.expirationText,
                            it.spotData?.map { spot -> tourDataMapper.detailList.invoke(spot) as SpotDataData },
                            it.movieUrl, it.movieId, it.price, it.tax, it.isPurchased, it.acquisitionDt,
                            it.status, it.passCode, it.prizeUrl, it.isWebView
                        )
                    }
                )
            },
            response.nowDt
        )
    }

    val dataMapper: (BasePrizeResponse) -> BasePrizeData = { response ->
        BasePrizeData(
            response.result,
            response.data?.let {
                // Also positional, in PrizeData's parameter order.
                PrizeData(it.status, it.message, it.passCode, it.prizeUrl, it.isWebView, it.acquisitionDt, it.price, it.tax, it.isPurchased)
            },
            response.nowDt
        )
    }

    /**
     * Without data the status carries only result and nowDt; with data, a null geofence list stays
     * null and each geofence goes through toGeofenceData.
     */
    fun mapJoinTourStatus(response: BaseJoinTourStatusResponse): BaseJoinTourStatusData =
        BaseJoinTourStatusData(
            response.result,
            response.data?.let { JoinTourStatusData(it.status, it.geofence?.map(::toGeofenceData), it.geofenceInterval) },
            response.nowDt
        )

    /**
     * Named arguments, so this order need not match GeofenceData's constructor.
     */
    private fun toGeofenceData(it: GeofenceResponse) = GeofenceData(
        geofenceId = it.geofenceId,
        geofenceType = it.geofenceType,
        stampRallyId = it.stampRallyId,
        title = it.title,
        message = it.message,
        url = it.url,
        latitude = it.latitude,
        longitude = it.longitude,
        range = it.range,
        fromDt = it.fromDt,
        toDt = it.toDt,
        langKey = it.langKey,
        spotKey = it.spotKey,
        checkCd = it.checkCd
    )
}
