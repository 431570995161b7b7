/*
 * Observable use case that finds one sub prize among a tour's stored prizes and turns it into a
 * domain entity. Only the spot fields the cache keeps are copied, so every other spot field keeps
 * its default.
 */
package app.tour.usecase

import app.action.ObservableAction
import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.prize.params.GetMultiSubPrizeParam
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.local.component.detail.model.BaseMultiPrizeCache
import com.ixmero.local.component.detail.model.MultiSubPrizeCache
import rs.e_2

/**
 * One sub prize of a tour, read from the prizes stored on the device (GetMultiPrizeUseCase stores
 * them); a tour without it fails the stream.
 */
class GetMultiSubPrizeUseCase(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<GetMultiSubPrizeParam, MultiSubPrizeEntity>(callback, errorHandler) {
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<MultiSubPrizeEntity> {
        val request = param as GetMultiSubPrizeParam
        // Reads the copy that GetMultiPrizeUseCase saved, looked up by request.tourId.
        val stored = dependencies.repository.prizeStore.getMultiPrize(request.tourId) as e_2<BaseMultiPrizeCache>
        // Missing data or a missing prize list becomes an empty list, so first throws
        // NoSuchElementException and the stream errors. With duplicate ids the first match wins:
        // for prizeId 2 and stored sub prizes 1, 2, 2, the first sub prize with id 2 is returned.
        return e_2(stored.map { base ->
            toEntity(base.data?.prize.orEmpty().first { it.prizeSubId == request.prizeId })
        })
    }

    /** The stored spot fields are the ones PrizeRepository.PrizeCacheMapper keeps. */
    private fun toEntity(it: MultiSubPrizeCache) = MultiSubPrizeEntity(
        it.prizeSubId, it.imageUrl, it.title, it.richTextUrl, it.isRequiredStamp, it.mustAcquisitionCount,
        it.acquisitionMode, it.expirationText,
        it.spotData?.map { spot ->
            SpotDataEntity(spotId = spot.spotId, spotKey = spot.spotKey, spotName = spot.spotName, rssiLvl = spot.rssiLvl,
                latitude = spot.latitude, longitude = spot.longitude, sortIdx = spot.sortIdx)
        },
        it.movieUrl, it.movieId, it.price, it.tax, it.isPurchased, it.acquisitionDt, it.status, it.passCode,
        it.prizeUrl, it.isWebView
    )
}
