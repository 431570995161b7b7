/*
 * Converts tour and spot models in both directions between the domain entity types and the
 * data-layer types, all through one invoke entry point. The integer kind fixed at construction
 * picks exactly one conversion for the life of the instance. Kinds 1, 3, 7 and 9 each rebuild a
 * single object field by field, while the other kinds map a list element by element through a
 * function on the held TourMapper. Nested values such as spot lists, detail, prize, map and wifi
 * are passed to TourMapper functions only when present. Callers must therefore pair each instance
 * with the input type its kind expects.
 */
package app.tour.mapper

import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.data.component.tour.entity.TourData
import com.ixmero.data.component.tour.entity.TourSetData
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.domain.component.tour.entity.TourSetEntity

import callback.ActionCallback

/**
 * Converts tour models between the domain and data layers; [kind] selects which conversion
 * [invoke] performs.
 */
class TourConverter(
    val mappers: TourMapper,
    val kind: Int
) : ActionCallback {

    /**
     * Dispatches on kind: 0 to 10 each have a branch, and any other value falls to the else
     * branch, which maps a list through tourDataConverter. Input is cast with an
     * unchecked-for-type `as`, so passing an object of the wrong type (for example a TourData to
     * kind 1) throws ClassCastException instead of returning null. Every branch returns, and the
     * result is typed Any?, so callers must cast it back themselves.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // List branches share one rule: a null input returns an empty list, and a non-null
                // list gives a list of the same size in the same order. For example, three
                // elements give three results, each from tourDataMapper. Null elements are still
                // passed to the mapper function, because only the list itself is null-checked.
                return (input as List<*>?)?.map { mappers.tourDataMapper(it) } ?: emptyList<Any?>()
            }

            1 -> {
                // Uses let rather than ?.let, so a null input still builds a TourData whose scalar
                // fields are all null instead of returning null. Scalar fields are copied as they
                // are.
                return (input as TourEntity?).let {
                    // Each nested value is converted only when it is non-null (for example detail
                    // via detailDataMapper), so a missing part stays null and the mapper is never
                    // called with null. tourSet is the exception: a TourSetData is always created,
                    // holding a null id when the entity or its tourSet is absent.
                    TourData(
                        stampRallyId = it?.stampRallyId,
                        publicId = it?.publicId,
                        checkCd = it?.checkCd,
                        checkCd2 = it?.checkCd2,
                        isMaintenance = it?.isMaintenance,
                        isRequiredStamp = it?.isRequiredStamp,
                        mustAcquisitionCount = it?.mustAcquisitionCount,
                        status = it?.status,
                        imageUrl = it?.imageUrl,
                        title = it?.title,
                        address = it?.address,
                        period = it?.period,
                        openStartDt = it?.openStartDt,
                        openEndDt = it?.openEndDt,
                        spotData = it?.spotData?.let { mappers.spotDataListConverter(it) },

                        tourType = it?.tourType,
                        isSpotAcquisitionOrder = it?.isSpotAcquisitionOrder,
                        isReleased = it?.isReleased,
                        isPrivate = it?.isPrivate,

                        stampRallyMode = it?.stampRallyMode,
                        stampImageZipUrl = it?.stampImageZipUrl,
                        stampImageUpdateDt = it?.stampImageUpdateDt,
                        stampBackgroundImageName = it?.stampBackgroundImageName,
                        stampListFontColor = it?.stampListFontColor,

                        detail = it?.detail?.let { mappers.detailDataMapper(it) },
                        prize = it?.prize?.let { mappers.prizeDataMapper(it) },
                        price = it?.price,
                        tax = it?.tax,
                        isJoining = it?.isJoining,
                        isSuspending = it?.isSuspending,
                        isPurchased = it?.isPurchased,
                        limitedOption = it?.limitedOption?.let { mappers.limitedOptionDataMapper(it) },
                        ixriTra = it?.ixriTra?.let { mappers.ixriTraDataMapper(it) },
                        gpsSettings = it?.gpsSettings?.let { mappers.gpsSettingsDataMapper(it) },
                        lastUpdateDt = it?.lastUpdateDt,
                        recommend = it?.recommend?.let { mappers.recommendDataListMapper(it) },
                        sortIdx = it?.sortIdx,
                        map = it?.map?.let { mappers.mapDataMapper(it) },
                        isLogicalDeleted = it?.isLogicalDeleted,
                        updateStampImage = it?.updateStampImage,
                        tourSet = TourSetData(it?.tourSet?.withtour_info_id),
                        wifi = it?.wifi?.let { mappers.wifiDataMapper(it) }
                    )
                }
            }

            2 -> {
                // Same empty-on-null list rule as kind 0, with each element passed through
                // spotDataConverter.
                return (input as List<*>?)?.map { mappers.spotDataConverter(it) } ?: emptyList<Any?>()
            }

            3 -> {
                // Copies a SpotDataEntity into a SpotDataData field by field. limitedInfo is the
                // only nested value, and it is converted only when present. A null input yields a
                // SpotDataData with every field null.
                return (input as SpotDataEntity?).let {
                    SpotDataData(
                        stampRallyId = it?.stampRallyId,
                        nearPushRange = it?.nearPushRange,
                        latitude = it?.latitude,
                        movieId = it?.movieId,
                        intentName = it?.intentName,
                        fromTime = it?.fromTime,
                        sortIdx = it?.sortIdx,
                        mustAcquisitionNum = it?.mustAcquisitionNum,
                        isRequired = it?.isRequired,
                        company = it?.company,
                        tel = it?.tel,
                        spotName = it?.spotName,
                        stampRange = it?.stampRange,
                        rssiLvl = it?.rssiLvl,
                        longitude = it?.longitude,
                        stampImageComplete = it?.stampImageComplete,
                        address = it?.address,
                        spotId = it?.spotId,
                        intentUrl = it?.intentUrl,
                        isPrizeSpot = it?.isPrizeSpot,
                        imageUrl = it?.imageUrl,
                        stampImageBefore = it?.stampImageBefore,
                        movieUrl = it?.movieUrl,
                        acquisitionDt = it?.acquisitionDt,
                        localAcquisitionDt = it?.localAcquisitionDt,
                        spotPublicId = it?.spotPublicId,
                        siteUrlName = it?.siteUrlName,
                        spotText = it?.spotText,
                        siteUrl = it?.siteUrl,
                        limitedInfo = it?.limitedInfo?.let { mappers.limitedInfoDataMapper(it) },
                        spotKey = it?.spotKey,
                        toTime = it?.toTime,
                        stampImage = it?.stampImage,
                        nearinRange = it?.nearinRange,
                        movieAutoPlay = it?.movieAutoPlay,
                        qrPassword = it?.qrPassword,
                        qrDialog = it?.qrDialog,
                        wifiSsid = it?.wifiSsid,
                        fromDate = it?.fromDate,
                        toDate = it?.toDate,
                        stampImagePhotoFrame = it?.stampImagePhotoFrame,
                        stampPhotoframeCopyright = it?.stampPhotoframeCopyright
                    )
                }
            }

            4 -> {
                // List branch converting each element through recommendDataMapper. Null input
                // yields an empty list.
                return (input as List<*>?)?.map { mappers.recommendDataMapper(it) } ?: emptyList<Any?>()
            }

            5 -> {
                // List branch converting each element through elementMapper. Null input yields an
                // empty list.
                return (input as List<*>?)?.map { mappers.elementMapper(it) } ?: emptyList<Any?>()
            }

            6 -> {
                // List branch converting each element through tourEntityConverter. Null input
                // yields an empty list.
                return (input as List<*>?)?.map { mappers.tourEntityConverter(it) } ?: emptyList<Any?>()
            }

            7 -> {
                // Inverse of kind 1, building a TourEntity from a TourData with the matching
                // entity-side mapper for each nested value. Named arguments make the field order
                // irrelevant. One field differs from kind 1: isLogicalDeleted is compared with
                // true, so null and false both become false. A data object with a null flag
                // therefore comes back as false, and a null input builds an entity whose flag is
                // false while its other scalars are null. tourSet is always created, as in kind 1.
                return (input as TourData?).let {
                    TourEntity(
                        stampRallyId = it?.stampRallyId,
                        publicId = it?.publicId,
                        checkCd = it?.checkCd,
                        checkCd2 = it?.checkCd2,
                        isMaintenance = it?.isMaintenance,
                        isRequiredStamp = it?.isRequiredStamp,
                        mustAcquisitionCount = it?.mustAcquisitionCount,
                        status = it?.status,
                        title = it?.title,
                        imageUrl = it?.imageUrl,
                        address = it?.address,
                        period = it?.period,
                        openStartDt = it?.openStartDt,
                        openEndDt = it?.openEndDt,
                        spotData = it?.spotData?.let { mappers.spotDataEntityListConverter(it) },

                        tourType = it?.tourType,
                        isSpotAcquisitionOrder = it?.isSpotAcquisitionOrder,
                        isReleased = it?.isReleased,
                        isPrivate = it?.isPrivate,

                        stampRallyMode = it?.stampRallyMode,
                        stampImageZipUrl = it?.stampImageZipUrl,
                        stampImageUpdateDt = it?.stampImageUpdateDt,
                        stampBackgroundImageName = it?.stampBackgroundImageName,
                        stampListFontColor = it?.stampListFontColor,

                        detail = it?.detail?.let { mappers.detailEntityMapper(it) },
                        prize = it?.prize?.let { mappers.prizeEntityMapper(it) },
                        price = it?.price,
                        tax = it?.tax,
                        isJoining = it?.isJoining,
                        isSuspending = it?.isSuspending,
                        isPurchased = it?.isPurchased,
                        limitedOption = it?.limitedOption?.let { mappers.limitedOptionEntityMapper(it) },
                        ixriTra = it?.ixriTra?.let { mappers.ixriTraEntityMapper(it) },
                        gpsSettings = it?.gpsSettings?.let { mappers.gpsSettingsEntityMapper(it) },
                        lastUpdateDt = it?.lastUpdateDt,
                        recommend = it?.recommend?.let { mappers.recommendEntityListMapper(it) },
                        sortIdx = it?.sortIdx,
                        map = it?.map?.let { mappers.mapEntityMapper(it) },
                        isLogicalDeleted = it?.isLogicalDeleted == true,
                        updateStampImage = it?.updateStampImage,
                        tourSet = TourSetEntity(it?.tourSet?.withtour_info_id),
                        wifi = it?.wifi?.let { mappers.wifiEntityMapper(it) }
                    )
                }
            }

            8 -> {
                // List branch converting each element through spotDataEntityConverter. Null input
                // yields an empty list.
                return (input as List<*>?)?.map { mappers.spotDataEntityConverter(it) } ?: emptyList<Any?>()
            }

            9 -> {
                // Inverse of kind 3, copying a SpotDataData into a SpotDataEntity with the same
                // field set. limitedInfo is converted through limitedInfoEntityMapper only when
                // present. A null input produces an entity with every field null.
                return (input as SpotDataData?).let {
                    SpotDataEntity(
                        stampRallyId = it?.stampRallyId,
                        nearPushRange = it?.nearPushRange,
                        latitude = it?.latitude,
                        movieId = it?.movieId,
                        intentName = it?.intentName,
                        fromTime = it?.fromTime,
                        sortIdx = it?.sortIdx,
                        mustAcquisitionNum = it?.mustAcquisitionNum,
                        isRequired = it?.isRequired,
                        company = it?.company,
                        tel = it?.tel,
                        spotName = it?.spotName,
                        stampRange = it?.stampRange,
                        rssiLvl = it?.rssiLvl,
                        longitude = it?.longitude,
                        stampImageComplete = it?.stampImageComplete,
                        address = it?.address,
                        spotId = it?.spotId,
                        intentUrl = it?.intentUrl,
                        isPrizeSpot = it?.isPrizeSpot,
                        imageUrl = it?.imageUrl,
                        stampImageBefore = it?.stampImageBefore,
                        movieUrl = it?.movieUrl,
                        acquisitionDt = it?.acquisitionDt,
                        localAcquisitionDt = it?.localAcquisitionDt,
                        spotPublicId = it?.spotPublicId,
                        siteUrlName = it?.siteUrlName,
                        spotText = it?.spotText,
                        siteUrl = it?.siteUrl,
                        limitedInfo = it?.limitedInfo?.let { mappers.limitedInfoEntityMapper(it) },
                        spotKey = it?.spotKey,
                        toTime = it?.toTime,
                        stampImage = it?.stampImage,
                        nearinRange = it?.nearinRange,
                        movieAutoPlay = it?.movieAutoPlay,
                        qrPassword = it?.qrPassword,
                        qrDialog = it?.qrDialog,
                        wifiSsid = it?.wifiSsid,
                        fromDate = it?.fromDate,
                        toDate = it?.toDate,
                        stampImagePhotoFrame = it?.stampImagePhotoFrame,
                        stampPhotoframeCopyright = it?.stampPhotoframeCopyright
                    )
                }
            }

            10 -> {
                // List branch converting each element through recommendEntityMapper. Null input
                // yields an empty list.
                return (input as List<*>?)?.map { mappers.recommendEntityMapper(it) } ?: emptyList<Any?>()
            }

            else -> {
                // Reached for any kind outside 0 to 10, including negative values. Such a kind is
                // treated as a list conversion through tourDataConverter rather than rejected, so
                // a mistyped kind still runs and returns a list.
                return (input as List<*>?)?.map { mappers.tourDataConverter(it) } ?: emptyList<Any?>()
            }
        }
    }
}
