/*
 * Groups the three local prize and tour stores with two mappers that turn data-layer sub prizes
 * and tour status into the cache models those stores accept. The mappers hold no state and touch
 * no store. Each one builds a new cache object from the data object's fields.
 */
package app.prize.mapper

import app.cache.JoinedTourCacheStore
import app.cache.MultiPrizeCacheStore
import app.cache.TourSetStatusCacheStore
import com.ixmero.data.component.detail.entity.MultiSubPrizeData
import com.ixmero.data.component.tour.entity.SuspendTourData
import com.ixmero.local.component.detail.model.MultiSubPrizeCache
import com.ixmero.local.component.detail.model.SuspendTourCache
import com.ixmero.local.component.tour.model.SpotDataCache

/**
 * The local side of prizes and tour status: the stores and the mappers that turn data objects
 * into the cache models the stores accept.
 */
class PrizeRepository(
    val prizeStore: MultiPrizeCacheStore,
    val tourStore: JoinedTourCacheStore,
    val tourSetStatusStore: TourSetStatusCacheStore,
) {
    /**
     * The mapper holds no state, so one instance per repository serves every call.
     */
    val prizeCacheMapper = PrizeCacheMapper()
    val tourCacheMapper = TourCacheMapper()

    /** Sub prizes, data to cache; each spot keeps its id, key, name, rssi, position and sort index. */
    class PrizeCacheMapper {
        // Maps in order, so the cache list keeps the input's length and order, and an empty input
        // gives an empty list.
        fun toCacheList(prizes: List<MultiSubPrizeData>): List<MultiSubPrizeCache> = prizes.map { toCache(it) }

        // The arguments are positional, so their order must match MultiSubPrizeCache's
        // constructor; if two neighbouring fields of the same type are swapped, the code still
        // compiles but stores each value in the other's field.
        fun toCache(data: MultiSubPrizeData): MultiSubPrizeCache = MultiSubPrizeCache(
            data.prizeSubId, data.imageUrl, data.title, data.richTextUrl, data.isRequiredStamp,
            data.mustAcquisitionCount, data.acquisitionMode, data.expirationText,
            data.spotData?.map {
                // A null spot list stays null; it does not become an empty list.
                SpotDataCache(spotId = it.spotId, spotKey = it.spotKey, spotName = it.spotName, rssiLvl = it.rssiLvl,
                    latitude = it.latitude, longitude = it.longitude, sortIdx = it.sortIdx)
            },
            data.movieUrl, data.movieId, data.price, data.tax, data.isPurchased, data.acquisitionDt,
            data.status, data.passCode, data.prizeUrl, data.isWebView
        )
    }

    /** Tour status, data to cache. */
    class TourCacheMapper {
        /**
         * Copies only the rally id and the suspending flag.
         */
        fun toSuspendTourCache(data: SuspendTourData): SuspendTourCache =
            SuspendTourCache(data.stampRallyId, data.isSuspending)
    }
}
