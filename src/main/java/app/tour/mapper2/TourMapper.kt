/*
 * Converts tour data between domain entities and presentation models, with the integer kind fixed
 * at construction choosing one conversion for every invocation. List kinds cast the input to a
 * list and run each element through a converter from the shared TourMappers. Object kinds copy
 * every field of a TourEntity, SpotDataEntity, TourModel or SpotDataModel into its counterpart.
 * Nested objects and lists are handed to further converters in TourMappers, so one full tour
 * conversion fans out across several of them. Inputs are cast without checks, so a value that does
 * not match the kind's expected type fails with a ClassCastException.
 */
package app.tour.mapper2

import com.ixmero.domain.component.tour.entity.DetailEntity
import com.ixmero.domain.component.tour.entity.GpsSettingsEntity
import com.ixmero.domain.component.tour.entity.LimitedInfoEntity
import com.ixmero.domain.component.tour.entity.LimitedOptionEntity
import com.ixmero.domain.component.tour.entity.MapEntity
import com.ixmero.domain.component.tour.entity.IxriTraEntity
import com.ixmero.domain.component.tour.entity.PrizeEntity
import com.ixmero.domain.component.tour.entity.RecommendEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.domain.component.tour.entity.TourSetEntity
import com.ixmero.domain.component.tour.entity.WifiEntity
import com.ixmero.presentation.component.tour.model.DetailModel
import com.ixmero.presentation.component.tour.model.GpsSettingsModel
import com.ixmero.presentation.component.tour.model.LimitedInfoModel
import com.ixmero.presentation.component.tour.model.LimitedOptionModel
import com.ixmero.presentation.component.tour.model.MapModel
import com.ixmero.presentation.component.tour.model.IxriTraModel
import com.ixmero.presentation.component.tour.model.PrizeModel
import com.ixmero.presentation.component.tour.model.RecommendModel
import com.ixmero.presentation.component.tour.model.SpotDataModel
import com.ixmero.presentation.component.tour.model.TourModel
import com.ixmero.presentation.component.tour.model.TourSetModel
import com.ixmero.presentation.component.tour.model.WifiModel

// One mapping function per kind; lists fall back to an empty list when null.
class TourMapper(val converters: TourMappers, val kind: Int) : (Any?) -> Any? {

    /**
     * Casts go to nullable types, so a null value never throws here: list kinds return an empty
     * list and object kinds build a counterpart whose fields are null. A non-null value of the
     * wrong class throws ClassCastException, and because List<*> is erased, element types are only
     * checked inside the element converter.
     */
    override fun invoke(value: Any?): Any? {
        // The branch depends only on kind, not on the value's runtime type; kinds 0 to 8 are
        // matched explicitly and every other number, such as 9 or -1, lands in the else branch and
        // is treated as a SpotDataModel.
        return when (kind) {
            // Element order is kept and null elements reach elementMapper unchanged; a list of
            // three items yields a list of three converted results, while a null input yields an
            // empty list rather than null.
            0 -> (value as List<*>?)?.map(converters.elementMapper::invoke) ?: emptyList<Any?>()
            // Same list pattern as kind 0, but each element goes through recommendToEntity.
            1 -> (value as List<*>?)?.map(converters.recommendToEntity::invoke) ?: emptyList<Any?>()
            // Each element goes through tourToModel; a null input again yields an empty list.
            2 -> (value as List<*>?)?.map(converters.tourToModel::invoke) ?: emptyList<Any?>()
            3 -> {
                // Arguments are positional, so their order must match the TourModel constructor
                // parameter by parameter; swapping two fields of the same type would still
                // compile. Nested values are converted only when present, via let, so a missing
                // spotData or detail stays null without calling its converter, and the list casts
                // are unchecked because of erasure. tourSet is the exception: a TourSetModel is
                // always built, holding a null id when the entity or its tourSet is null.
                val entity = value as TourEntity?
                TourModel(
                    entity?.stampRallyId,
                    entity?.publicId,
                    entity?.checkCd,
                    entity?.checkCd2,
                    entity?.isMaintenance,
                    entity?.isRequiredStamp,
                    entity?.mustAcquisitionCount,
                    entity?.status,
                    entity?.imageUrl,
                    entity?.title,
                    entity?.address,
                    entity?.period,
                    entity?.openStartDt,
                    entity?.openEndDt,
                    entity?.spotData?.let { converters.spotListToModel.invoke(it) as List<SpotDataModel>? },
                    entity?.tourType,
                    entity?.isSpotAcquisitionOrder,
                    entity?.isReleased,
                    entity?.isPrivate,
                    entity?.stampRallyMode,
                    entity?.stampImageZipUrl,
                    entity?.stampImageUpdateDt,
                    entity?.stampBackgroundImageName,
                    entity?.stampListFontColor,
                    entity?.detail?.let { converters.detailToModel.invoke(it) as DetailModel? },
                    entity?.prize?.let { converters.prizeToModel.invoke(it) as PrizeModel? },
                    entity?.map?.let { converters.mapToModel.invoke(it) as MapModel? },
                    entity?.price,
                    entity?.tax,
                    entity?.isJoining,
                    entity?.isSuspending,
                    entity?.isPurchased,
                    entity?.limitedOption?.let { converters.limitedOptionToModel.invoke(it) as LimitedOptionModel? },
                    entity?.ixriTra?.let { converters.ixriTraToModel.invoke(it) as IxriTraModel? },
                    entity?.gpsSettings?.let { converters.gpsSettingsToModel.invoke(it) as GpsSettingsModel? },
                    entity?.lastUpdateDt,
                    entity?.recommend?.let { converters.recommendListToModel.invoke(it) as List<RecommendModel>? },
                    entity?.sortIdx,
                    TourSetModel(entity?.tourSet?.withtour_info_id),
                    entity?.wifi?.let { converters.wifiToModel.invoke(it) as WifiModel? },
                    entity?.isLogicalDeleted,
                    entity?.updateStampImage
                )
            }
            // Each spot entity goes through spotToModel; a null list becomes an empty list.
            4 -> (value as List<*>?)?.map(converters.spotToModel::invoke) ?: emptyList<Any?>()
            5 -> {
                // Positional like kind 3, so argument order must follow the SpotDataModel
                // constructor. limitedInfo is the only nested value handed to another converter,
                // and only when it is non-null; with a null value every field of the result is
                // null.
                val entity = value as SpotDataEntity?
                SpotDataModel(
                    entity?.nearPushRange,
                    entity?.latitude,
                    entity?.movieId,
                    entity?.intentName,
                    entity?.fromTime,
                    entity?.sortIdx,
                    entity?.mustAcquisitionNum,
                    entity?.isRequired,
                    entity?.company,
                    entity?.tel,
                    entity?.spotName,
                    entity?.stampRange,
                    entity?.rssiLvl,
                    entity?.longitude,
                    entity?.stampImageComplete,
                    entity?.address,
                    entity?.spotId,
                    entity?.intentUrl,
                    entity?.isPrizeSpot,
                    entity?.imageUrl,
                    entity?.stampImageBefore,
                    entity?.movieUrl,
                    entity?.acquisitionDt,
                    entity?.localAcquisitionDt,
                    entity?.spotPublicId,
                    entity?.siteUrlName,
                    entity?.spotText,
                    entity?.siteUrl,
                    entity?.limitedInfo?.let { converters.limitedInfoToModel.invoke(it) as LimitedInfoModel? },
                    entity?.spotKey,
                    entity?.toTime,
                    entity?.stampImage,
                    entity?.nearinRange,
                    entity?.movieAutoPlay,
                    entity?.qrPassword,
                    entity?.qrDialog,
                    entity?.wifiSsid,
                    entity?.fromDate,
                    entity?.toDate,
                    entity?.stampImagePhotoFrame,
                    entity?.stampPhotoframeCopyright
                )
            }
            // Each element goes through recommendToModel; a null list becomes an empty list.
            6 -> (value as List<*>?)?.map(converters.recommendToModel::invoke) ?: emptyList<Any?>()
            7 -> {
                // Reverses kind 3 with two differences. wifiToEntity receives model?.wifi even
                // when it is null, so that converter must accept null, and whatever it returns is
                // cast to WifiEntity?. isLogicalDeleted is narrowed to a plain Boolean: true stays
                // true, while false, a null field or a null model all become false. tourSet always
                // becomes a TourSetEntity, as in kind 3.
                val model = value as TourModel?
                TourEntity(
                    model?.stampRallyId,
                    model?.publicId,
                    model?.checkCd,
                    model?.checkCd2,
                    model?.isMaintenance,
                    model?.isRequiredStamp,
                    model?.mustAcquisitionCount,
                    model?.status,
                    model?.imageUrl,
                    model?.title,
                    model?.address,
                    model?.period,
                    model?.openStartDt,
                    model?.openEndDt,
                    model?.spotData?.let { converters.spotListToEntity.invoke(it) as List<SpotDataEntity>? },
                    model?.tourType,
                    model?.isSpotAcquisitionOrder,
                    model?.isReleased,
                    model?.isPrivate,
                    model?.stampRallyMode,
                    model?.stampImageZipUrl,
                    model?.stampImageUpdateDt,
                    model?.stampBackgroundImageName,
                    model?.stampListFontColor,
                    model?.detail?.let { converters.detailToEntity.invoke(it) as DetailEntity? },
                    model?.prize?.let { converters.prizeToEntity.invoke(it) as PrizeEntity? },
                    model?.map?.let { converters.mapToEntity.invoke(it) as MapEntity? },
                    model?.price,
                    model?.tax,
                    model?.isJoining,
                    model?.isSuspending,
                    model?.isPurchased,
                    model?.limitedOption?.let { converters.limitedOptionToEntity.invoke(it) as LimitedOptionEntity? },
                    model?.ixriTra?.let { converters.ixriTraToEntity.invoke(it) as IxriTraEntity? },
                    model?.gpsSettings?.let { converters.gpsSettingsToEntity.invoke(it) as GpsSettingsEntity? },
                    model?.lastUpdateDt,
                    model?.recommend?.let { converters.recommendListToEntity.invoke(it) as List<RecommendEntity>? },
                    model?.sortIdx,
                    TourSetEntity(model?.tourSet?.withtour_info_id),
                    // The wifi converter is called even when there is no wifi data.
                    converters.wifiToEntity.invoke(model?.wifi) as WifiEntity?,
                    model?.isLogicalDeleted == true,
                    model?.updateStampImage
                )
            }
            // Each spot model goes through spotToEntity; a null list becomes an empty list.
            8 -> (value as List<*>?)?.map(converters.spotToEntity::invoke) ?: emptyList<Any?>()
            else -> {
                // Reached for kind 9 and any other unmatched kind. Unlike kind 5, arguments are
                // named, so their order here does not matter and a reordered SpotDataEntity
                // constructor would still receive the right values. A null model yields an entity
                // with every field null, and limitedInfo is converted only when present.
                val model = value as SpotDataModel?
                SpotDataEntity(
                    nearPushRange = model?.nearPushRange,
                    latitude = model?.latitude,
                    movieId = model?.movieId,
                    intentName = model?.intentName,
                    fromTime = model?.fromTime,
                    sortIdx = model?.sortIdx,
                    mustAcquisitionNum = model?.mustAcquisitionNum,
                    isRequired = model?.isRequired,
                    company = model?.company,
                    tel = model?.tel,
                    spotName = model?.spotName,
                    stampRange = model?.stampRange,
                    rssiLvl = model?.rssiLvl,
                    longitude = model?.longitude,
                    stampImageComplete = model?.stampImageComplete,
                    address = model?.address,
                    spotId = model?.spotId,
                    intentUrl = model?.intentUrl,
                    isPrizeSpot = model?.isPrizeSpot,
                    imageUrl = model?.imageUrl,
                    stampImageBefore = model?.stampImageBefore,
                    movieUrl = model?.movieUrl,
                    acquisitionDt = model?.acquisitionDt,
                    localAcquisitionDt = model?.localAcquisitionDt,
                    spotPublicId = model?.spotPublicId,
                    siteUrlName = model?.siteUrlName,
                    spotText = model?.spotText,
                    siteUrl = model?.siteUrl,
                    limitedInfo = model?.limitedInfo?.let { converters.limitedInfoToEntity.invoke(it) as LimitedInfoEntity? },
                    spotKey = model?.spotKey,
                    toTime = model?.toTime,
                    stampImage = model?.stampImage,
                    nearinRange = model?.nearinRange,
                    movieAutoPlay = model?.movieAutoPlay,
                    qrPassword = model?.qrPassword,
                    qrDialog = model?.qrDialog,
                    wifiSsid = model?.wifiSsid,
                    fromDate = model?.fromDate,
                    toDate = model?.toDate,
                    stampImagePhotoFrame = model?.stampImagePhotoFrame,
                    stampPhotoframeCopyright = model?.stampPhotoframeCopyright
                )
            }
        }
    }
}
