/*
 * Converts tour-related server responses into data-layer entities as a function object. One class
 * serves six conversions, and the kind fixed at construction picks which one. invoke casts its
 * argument to the type that kind expects. It then either maps a whole list through a function of
 * the owner SingleBuilder or builds a single TourData or SpotDataData field by field. Nested parts
 * are never converted here: each goes back to a mapper or list function on the owner, so a whole
 * tour is converted by the owner and this class working together.
 */
package mapper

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
import com.ixmero.data.component.tour.entity.TourSetData
import com.ixmero.data.component.tour.entity.WifiData
import com.ixmero.remote.component.tour.response.SpotDataResponse
import com.ixmero.remote.component.tour.response.TourResponse

/**
 * The list, tour and spot conversions of a [SingleBuilder] (server response to data), by kind:
 * 0 the ads, 1 one tour, 2 a tour's spot list, 3 one spot, 4 the recommends, any other the tour
 * list. Each nested part goes through the builder's FactoryBuilder for it; a null list stays null.
 */
class ParameterResolver(val owner: SingleBuilder, val kind: Int) : (Any?) -> Any? {
    /**
     * A value whose runtime type does not fit the kind fails its cast, so the owner must pair each
     * resolver with matching input. Example: kind 4 given a two-element list returns a two-element
     * list of owner.recommendMapper results in the same order.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // map keeps the list's order and size, and a null element is handed to the mapper as it
        // is.
        0 -> (value as List<*>?)?.map { owner.adMapper.invoke(it) }
        // Unlike the list kinds, a null value throws here, because it is cast to the non-null
        // TourResponse.
        1 -> toTour(value as TourResponse)
        2 -> (value as List<*>?)?.map { owner.detailList(it) }
        // As with kind 1, a null value throws on the cast to the non-null SpotDataResponse.
        3 -> toSpot(value as SpotDataResponse)
        // Every kind outside 0 to 4, negatives included, falls to the else branch and is mapped
        // through owner.limitedOptionList.
        4 -> (value as List<*>?)?.map { owner.recommendMapper.invoke(it) }
        else -> (value as List<*>?)?.map { owner.limitedOptionList(it) }
    }

    /**
     * toTour copies plain fields straight across and hands each nested field to the owner. The
     * list results are cast unchecked to the data list types, which is what the suppression
     * covers; because of erasure, a wrong element type only shows up when the list is read. The
     * single-object mappers must return non-null values, since the casts to DetailData, PrizeData
     * and the other types throw on null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toTour(it: TourResponse) = TourData(
        stampRallyId = it.stampRallyId,
        publicId = it.publicId,
        checkCd = it.checkCd,
        checkCd2 = it.checkCd2,
        isMaintenance = it.isMaintenance,
        isRequiredStamp = it.isRequiredStamp,
        mustAcquisitionCount = it.mustAcquisitionCount,
        status = it.status,
        imageUrl = it.imageUrl,
        title = it.title,
        address = it.address,
        period = it.period,
        openStartDt = it.openStartDt,
        openEndDt = it.openEndDt,
        spotData = owner.gpsSettingsList(it.spotData) as List<SpotDataData>?,
        tourType = it.tourType,
        isSpotAcquisitionOrder = it.isSpotAcquisitionOrder,
        isReleased = it.isReleased,
        isPrivate = it.isPrivate,
        stampRallyMode = it.stampRallyMode,
        stampImageZipUrl = it.stampImageZipUrl,
        stampImageUpdateDt = it.stampImageUpdateDt,
        stampBackgroundImageName = it.stampBackgroundImageName,
        stampListFontColor = it.stampListFontColor,
        detail = owner.detailMapper.invoke(it.detail) as DetailData,
        prize = owner.prizeMapper.invoke(it.prize) as PrizeData,
        map = owner.mapMapper.invoke(it.map) as MapData,
        price = it.price,
        tax = it.tax,
        isJoining = it.isJoining,
        isSuspending = it.isSuspending,
        isPurchased = it.isPurchased,
        limitedOption = owner.limitedOptionMapper.invoke(it.limitedOption) as LimitedOptionData,
        ixriTra = owner.ixriTraMapper.invoke(it.ixriTra) as IxriTraData,
        gpsSettings = owner.gpsSettingsMapper.invoke(it.gpsSettings) as GpsSettingsData,
        lastUpdateDt = it.lastUpdateDt,
        recommend = owner.recommendList(it.recommend) as List<RecommendData>?,
        sortIdx = it.sortIdx,
        tourSet = owner.tourMapper.invoke(it.tourSet) as TourSetData,
        wifi = owner.wifiMapper.invoke(it.wifi) as WifiData,
    )

    // The limited info comes as a raw JSON value; one that does not read gives null.
    private fun toSpot(it: SpotDataResponse) = SpotDataData(
        nearPushRange = it.nearPushRange,
        latitude = it.latitude,
        movieId = it.movieId,
        intentName = it.intentName,
        fromTime = it.fromTime,
        sortIdx = it.sortIdx,
        mustAcquisitionNum = it.mustAcquisitionNum,
        isRequired = it.isRequired,
        company = it.company,
        tel = it.tel,
        spotName = it.spotName,
        stampRange = it.stampRange,
        rssiLvl = it.rssiLvl,
        longitude = it.longitude,
        stampImageComplete = it.stampImageComplete,
        address = it.address,
        spotId = it.spotId,
        intentUrl = it.intentUrl,
        isPrizeSpot = it.isPrizeSpot,
        imageUrl = it.imageUrl,
        stampImageBefore = it.stampImageBefore,
        movieUrl = it.movieUrl,
        acquisitionDt = it.acquisitionDt,
        spotPublicId = it.spotPublicId,
        siteUrlName = it.siteUrlName,
        spotText = it.spotText,
        siteUrl = it.siteUrl,
        limitedInfo = owner.limitedInfoMapper.invoke(it.limitedInfo) as LimitedInfoData?,
        spotKey = it.spotKey,
        toTime = it.toTime,
        stampImage = it.stampImage,
        nearinRange = it.nearinRange,
        movieAutoPlay = it.movieAutoPlay,
        qrPassword = it.qrPassword,
        qrDialog = it.qrDialog,
        wifiSsid = it.wifiSsid,
        fromDate = it.fromDate,
        toDate = it.toDate,
        stampImagePhotoFrame = it.stampImagePhotoFrame,
        stampPhotoframeCopyright = it.stampPhotoframeCopyright,
    )
}
