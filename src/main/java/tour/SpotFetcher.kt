/*
 * Turns the repository's stored tours into one flat list of service spot models. Each emission of
 * getTours is filtered to active tours, and every spot of those tours is converted field by field.
 * The list keeps the tour order and each tour's spot order, so a spot stored under two tours
 * appears twice. param is ignored.
 */
package tour

import app.ad.TourRepository
import com.ixmero.local.component.tour.model.SpotDataCache
import com.ixmero.local.component.tour.model.TourCache
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.service.model.tour.LimitedInfoService
import com.ixmero.service.model.tour.TourType
import io.reactivex.rxjava3.core.Observable

/**
 * Reads the spots the service watches: those of the stored tours that are joined, not suspended
 * and not closed, as service models.
 */
class SpotFetcher(private val repository: TourRepository) {
    @Suppress("UNCHECKED_CAST")
    fun fetch(param: Any?): Observable<List<SpotDataService>> {
        // Flags are compared as text, so only exactly "1" counts, and status is compared with the
        // END constant's ordinal. For example, a joined tour with two spots and a suspended one
        // with three give a list of the first tour's two spots; a tour with null spotData adds
        // none.
        return (repository.getTours() as Observable<List<TourCache>>).map { tours ->
            tours.filter { it.isJoining == "1" && it.isSuspending != "1" && it.status != TourType.Status.END.ordinal }
                .flatMap { tour -> tour.spotData.orEmpty().map { toService(it) } }
        }
    }

    /**
     * Copies each field under the same name with no conversion or default, so null fields stay
     * null.
     */
    private fun toService(spot: SpotDataCache) = SpotDataService(
        nearPushRange = spot.nearPushRange,
        latitude = spot.latitude,
        movieId = spot.movieId,
        intentName = spot.intentName,
        fromTime = spot.fromTime,
        sortIdx = spot.sortIdx,
        mustAcquisitionNum = spot.mustAcquisitionNum,
        isRequired = spot.isRequired,
        company = spot.company,
        tel = spot.tel,
        spotName = spot.spotName,
        stampRange = spot.stampRange,
        rssiLvl = spot.rssiLvl,
        longitude = spot.longitude,
        stampImageComplete = spot.stampImageComplete,
        address = spot.address,
        spotId = spot.spotId,
        intentUrl = spot.intentUrl,
        isPrizeSpot = spot.isPrizeSpot,
        imageUrl = spot.imageUrl,
        stampImageBefore = spot.stampImageBefore,
        movieUrl = spot.movieUrl,
        acquisitionDt = spot.acquisitionDt,
        spotPublicId = spot.spotPublicId,
        siteUrlName = spot.siteUrlName,
        spotText = spot.spotText,
        siteUrl = spot.siteUrl,
        limitedInfo = spot.limitedInfo?.let {
            // A null limitedInfo stays null; otherwise its six fields are copied into a new
            // LimitedInfoService.
            LimitedInfoService(it.id, it.title, it.imageUrl, it.text, it.movieUrl, it.movieId)
        },
        spotKey = spot.spotKey,
        toTime = spot.toTime,
        stampImage = spot.stampImage,
        nearinRange = spot.nearinRange,
        qrPassword = spot.qrPassword,
        qrDialog = spot.qrDialog,
        fromDate = spot.fromDate,
        toDate = spot.toDate,
        wifiSsid = spot.wifiSsid
    )
}
