/*
 * Converts tour records between Room entity types and local cache types in both directions,
 * covering nested spots, details, prizes, maps, options, recommendations, Wi-Fi text and ads. Each
 * conversion is a function-typed property. The whole-tour converters build the top-level object
 * field by field and hand each nested object or list to the smaller converters further down. All
 * but the two limited-info converters accept null, and every converter returns a non-null object,
 * so a null input yields an empty list or an object whose fields are null. The companion object
 * exposes the converters as static functions, some on a fresh mapper and some on one the caller
 * passes in.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.tour.AdRoom
import com.ixmero.database.model.tour.DetailRoom
import com.ixmero.database.model.tour.GpsSettingsRoom
import com.ixmero.database.model.tour.LimitedInfoRoom
import com.ixmero.database.model.tour.LimitedOptionRoom
import com.ixmero.database.model.tour.MapRoom
import com.ixmero.database.model.tour.IxriTraRoom
import com.ixmero.database.model.tour.PrizeRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.TourSetRoom
import com.ixmero.database.model.tour.TourSpotRoom
import com.ixmero.database.model.tour.WifiRoom
import com.ixmero.database.model.tour.partial.TourDetailRoom
import com.ixmero.database.model.tour.partial.TourListRoom
import com.ixmero.database.model.tour.partial.TourUpdateRoom
import com.ixmero.local.component.tour.model.AdCache
import com.ixmero.local.component.tour.model.DetailCache
import com.ixmero.local.component.tour.model.GpsSettingsCache
import com.ixmero.local.component.tour.model.LimitedInfoCache
import com.ixmero.local.component.tour.model.LimitedOptionCache
import com.ixmero.local.component.tour.model.MapCache
import com.ixmero.local.component.tour.model.IxriTraCache
import com.ixmero.local.component.tour.model.PrizeCache
import com.ixmero.local.component.tour.model.RecommendCache
import com.ixmero.local.component.tour.model.SpotDataCache
import com.ixmero.local.component.tour.model.TourCache
import com.ixmero.local.component.tour.model.TourSetCache
import com.ixmero.local.component.tour.model.WifiCache

/**
 * Maps tour data between the Room database models and the local cache models.
 */
class TourRoomMapper : RoomMapper<List<TourRoom>, List<TourCache>> {

    /**
     * Builds a TourCache from a joined tour-and-spots row. Tour fields come from tourRoom, but the
     * spot list comes from the row's spotDataRoom rather than from the tour's own spotData. The
     * local val tour shadows the tour property inside this lambda. A null row gives stampRallyId
     * as the string "null" (Kotlin's toString on a null receiver), an empty spot list from spot,
     * and a TourSetCache holding a null id. Other properties are read only when the lambda runs,
     * so it may refer to converters declared below it.
     */
    private val tourSpot: (TourSpotRoom?) -> TourCache = { room ->
        val tour = room?.tourRoom
        TourCache(
            tour?.stampRallyId.toString(),
            tour?.publicId,
            tour?.checkCd,
            tour?.checkCd2,
            tour?.isMaintenance,
            tour?.isRequiredStamp,
            tour?.mustAcquisitionCount,
            tour?.status,
            tour?.imageUrl,
            tour?.title,
            tour?.address,
            tour?.period,
            tour?.openStartDt,
            tour?.openEndDt,
            spot(room?.spotDataRoom),
            tour?.tourType,
            tour?.isSpotAcquisitionOrder,
            tour?.isReleased,
            tour?.isPrivate,
            tour?.stampRallyMode,
            tour?.stampImageZipUrl,
            tour?.stampImageUpdateDt,
            tour?.stampBackgroundImageName,
            tour?.stampListFontColor,
            tour?.detail?.let { detail(it) },
            tour?.prize?.let { prize(it) },
            tour?.map?.let { map(it) },
            tour?.price,
            tour?.tax,
            tour?.isJoining,
            tour?.isSuspending,
            tour?.isPurchased,
            tour?.limitedOption?.let { limitedOption(it) },
            tour?.ixriTra?.let { ixriTra(it) },
            tour?.gpsSettings?.let { gpsSettings(it) },
            tour?.lastUpdateDt,
            tour?.recommend?.let { recommend(it) },
            tour?.sortIdx,
            tour?.isLogicalDeleted,
            TourSetCache(tour?.tourSet?.withtour_info_id),
            tour?.wifi?.let { wifiCache(it) }
        )
    }

    /**
     * Builds a TourCache from a stored TourRoom, field for field like tourSpot, except that spot
     * data comes from the room itself and stays null when absent instead of becoming an empty
     * list. For example, a room with stampRallyId 5 and null spotData gives stampRallyId "5" and
     * spotData null. Nested objects are mapped only when present, but tourSet is always wrapped,
     * so a missing set still gives a TourSetCache with a null id.
     */
    private val tour: (TourRoom?) -> TourCache = { room ->
        TourCache(
            room?.stampRallyId.toString(),
            room?.publicId,
            room?.checkCd,
            room?.checkCd2,
            room?.isMaintenance,
            room?.isRequiredStamp,
            room?.mustAcquisitionCount,
            room?.status,
            room?.imageUrl,
            room?.title,
            room?.address,
            room?.period,
            room?.openStartDt,
            room?.openEndDt,
            room?.spotData?.let { spot(it) },
            room?.tourType,
            room?.isSpotAcquisitionOrder,
            room?.isReleased,
            room?.isPrivate,
            room?.stampRallyMode,
            room?.stampImageZipUrl,
            room?.stampImageUpdateDt,
            room?.stampBackgroundImageName,
            room?.stampListFontColor,
            room?.detail?.let { detail(it) },
            room?.prize?.let { prize(it) },
            room?.map?.let { map(it) },
            room?.price,
            room?.tax,
            room?.isJoining,
            room?.isSuspending,
            room?.isPurchased,
            room?.limitedOption?.let { limitedOption(it) },
            room?.ixriTra?.let { ixriTra(it) },
            room?.gpsSettings?.let { gpsSettings(it) },
            room?.lastUpdateDt,
            room?.recommend?.let { recommend(it) },
            room?.sortIdx,
            room?.isLogicalDeleted,
            TourSetCache(room?.tourSet?.withtour_info_id),
            room?.wifi?.let { wifiCache(it) }
        )
    }

    /**
     * Converts each cache in order through tourData, so the result has the same size and order as
     * the input and an empty list gives an empty list.
     */
    override fun mapToDatabase(type: List<TourCache>): List<TourRoom> = type.map(tourData)
    /**
     * Reads through the tour converter, so a stored tour with no spot data keeps spotData null in
     * the cache.
     */
    override fun mapFromDatabase(type: List<TourRoom>): List<TourCache> = type.map(tour)

    /**
     * For joined tour-and-spot rows: each row goes through tourSpot, whose spot list is never
     * null.
     */
    fun mapFromTourSpotDatabase(type: List<TourSpotRoom>): List<TourCache> =
        type.map(tourSpot)

    /**
     * A null list becomes an empty list, and each element is mapped through spotCache in its
     * original position.
     */
    val spot: (List<SpotDataRoom>?) -> List<SpotDataCache> = { list ->
        list?.map(spotCache) ?: emptyList()
    }

    /**
     * The reverse of spot for writing. A null list gives an empty list, so tourData, tourSaveData
     * and tourListData always store a list, while updateTourData skips this call when spotData is
     * null and passes null through.
     */
    val spotDataList: (List<SpotDataCache>?) -> List<SpotDataRoom> = { list ->
        list?.map(spotRoom) ?: emptyList()
    }

    /**
     * Copies a stored spot into the cache model, including tourId, and converts nested limited
     * info only when it is present. The argument order here is matched to SpotDataCache's
     * constructor and differs from spotRoom's, so a new field has to be placed against each
     * constructor separately.
     */
    val spotCache: (SpotDataRoom?) -> SpotDataCache = { room ->
        SpotDataCache(
            room?.tourId,
            room?.nearPushRange,
            room?.latitude,
            room?.movieId,
            room?.intentName,
            room?.fromTime,
            room?.sortIdx,
            room?.mustAcquisitionNum,
            room?.isRequired,
            room?.company,
            room?.tel,
            room?.spotName,
            room?.stampRange,
            room?.rssiLvl,
            room?.longitude,
            room?.stampImageComplete,
            room?.address,
            room?.spotId,
            room?.intentUrl,
            room?.isPrizeSpot,
            room?.imageUrl,
            room?.stampImageBefore,
            room?.movieUrl,
            room?.acquisitionDt,
            room?.localAcquisitionDt,
            room?.spotPublicId,
            room?.siteUrlName,
            room?.spotText,
            room?.siteUrl,
            room?.limitedInfo?.let { limitedInfo(it) },
            room?.spotKey,
            room?.toTime,
            room?.stampImage,
            room?.nearinRange,
            room?.movieAutoPlay,
            room?.qrPassword,
            room?.qrDialog,
            room?.wifiSsid,
            room?.fromDate,
            room?.toDate,
            room?.stampImagePhotoFrame,
            room?.stampPhotoframeCopyright
        )
    }

    /**
     * Builds the stored spot from a cache. The first argument is spotKey parsed as an Int, and the
     * same key is also passed as a string further down. So spotKey "12" gives 12 and "12", while a
     * null spotKey or null cache gives 0 and "". A spotKey that is not a decimal integer makes
     * toInt throw NumberFormatException, which fails the whole tour conversion that called this.
     * The cache's stampRallyId is also copied into the stored spot.
     */
    val spotRoom: (SpotDataCache?) -> SpotDataRoom = { cache ->
        SpotDataRoom(
            cache?.spotKey?.toInt() ?: 0,
            cache?.spotId,
            cache?.nearPushRange,
            cache?.latitude,
            cache?.movieId,
            cache?.intentName,
            cache?.fromTime,
            cache?.sortIdx,
            cache?.mustAcquisitionNum,
            cache?.isRequired,
            cache?.company,
            cache?.tel,
            cache?.spotName,
            cache?.stampRange,
            cache?.rssiLvl,
            cache?.longitude,
            cache?.stampImageComplete,
            cache?.address,
            cache?.intentUrl,
            cache?.isPrizeSpot,
            cache?.imageUrl,
            cache?.stampImageBefore,
            cache?.movieUrl,
            cache?.acquisitionDt,
            cache?.localAcquisitionDt,
            cache?.spotPublicId,
            cache?.siteUrlName,
            cache?.spotText,
            cache?.siteUrl,
            cache?.limitedInfo?.let { limitedInfoRoom(it) },
            cache?.spotKey ?: "",
            cache?.toTime,
            cache?.stampImage,
            cache?.nearinRange,
            cache?.movieAutoPlay,
            cache?.qrPassword,
            cache?.qrDialog,
            cache?.stampRallyId,
            cache?.wifiSsid,
            cache?.fromDate,
            cache?.toDate,
            cache?.stampImagePhotoFrame,
            cache?.stampPhotoframeCopyright
        )
    }

    /**
     * Every DetailRoom is written with the fixed id 1, whatever tour it belongs to. requiredHour,
     * requiredMin and transportationFlag are passed to this constructor by name.
     */
    private val detailRoom: (DetailCache?) -> DetailRoom = { cache ->
        DetailRoom(
            1,
            cache?.siteUrlName,
            cache?.siteUrl,
            cache?.contactUrlName,
            cache?.contactUrl,
            cache?.imageUrl,
            cache?.company,
            cache?.tel,
            cache?.text,
            cache?.movieId,
            cache?.movieUrl,
            cache?.movieAutoPlay,
            requiredHour = cache?.requiredHour,
            requiredMin = cache?.requiredMin,
            transportationFlag = cache?.transportationFlag
        )
    }

    /**
     * Copies the stored detail back into a cache. The fixed row id written by detailRoom is not
     * carried, so callers never see it.
     */
    private val detail: (DetailRoom?) -> DetailCache = { room ->
        DetailCache(
            room?.siteUrlName,
            room?.siteUrl,
            room?.contactUrlName,
            room?.contactUrl,
            room?.imageUrl,
            room?.company,
            room?.tel,
            room?.text,
            room?.movieId,
            room?.movieUrl,
            room?.movieAutoPlay,
            room?.requiredHour,
            room?.requiredMin,
            room?.transportationFlag
        )
    }

    /**
     * Like detailRoom, every prize is written with the fixed id 1. The other fields are passed in
     * the same order that prize reads them back.
     */
    private val prizeRoom: (PrizeCache?) -> PrizeRoom = { cache ->
        PrizeRoom(
            1,
            cache?.acquisitionMode,
            cache?.imageUrl,
            cache?.expirationText,
            cache?.placeNm,
            cache?.text,
            cache?.title,
            cache?.passcode,
            cache?.acquisitionDt,
            cache?.status,
            cache?.prizeUrl,
            cache?.price,
            cache?.tax,
            cache?.isPurchased,
            cache?.isWebView
        )
    }

    /**
     * Drops the row id and copies the other fields; a null room gives a PrizeCache with every
     * field null.
     */
    private val prize: (PrizeRoom?) -> PrizeCache = { room ->
        PrizeCache(
            room?.acquisitionMode,
            room?.imageUrl,
            room?.expirationText,
            room?.placeNm,
            room?.text,
            room?.title,
            room?.passcode,
            room?.acquisitionDt,
            room?.status,
            room?.prizeUrl,
            room?.price,
            room?.tax,
            room?.isPurchased,
            room?.isWebView
        )
    }

    // A missing id is stored as -1
    private val recommendRoom: (RecommendCache?) -> RecommendRoom = { cache ->
        RecommendRoom(id = cache?.id ?: -1, name = cache?.name)
    }

    /**
     * A null list gives an empty list. Each item goes through recommendRoom, so the result has one
     * row per item, including items without an id.
     */
    val recommendRoomList: (List<RecommendCache>?) -> List<RecommendRoom> = { list ->
        list?.map(recommendRoom) ?: emptyList()
    }

    /**
     * Copies id and name straight across, so a stored -1 id comes back as -1, not null.
     */
    private val recommendCache: (RecommendRoom?) -> RecommendCache = { room ->
        RecommendCache(room?.id, room?.name)
    }

    /**
     * A null list gives an empty list; both tour and tourSpot use this for the recommend field.
     */
    val recommend: (List<RecommendRoom>?) -> List<RecommendCache> = { list ->
        list?.map(recommendCache) ?: emptyList()
    }

    /**
     * Takes a non-null cache, unlike most converters here. A null id falls back to 1, so
     * limitedInfo later returns id 1 for a cache that had none.
     */
    private val limitedInfoRoom: (LimitedInfoCache) -> LimitedInfoRoom = { cache ->
        LimitedInfoRoom(
            cache.id ?: 1,
            cache.title,
            cache.imageUrl,
            cache.text,
            cache.movieUrl,
            cache.movieId,
            cache.movieAutoPlay
        )
    }

    /**
     * Copies every field, including id, with no fallback; the room must be non-null.
     */
    private val limitedInfo: (LimitedInfoRoom) -> LimitedInfoCache = { room ->
        LimitedInfoCache(
            room.id,
            room.title,
            room.imageUrl,
            room.text,
            room.movieUrl,
            room.movieId,
            room.movieAutoPlay
        )
    }

    /**
     * Uses the fixed id 1, like the other single nested rows; a null cache gives a row with both
     * settings null.
     */
    private val gpsSettingsRoom: (GpsSettingsCache?) -> GpsSettingsRoom = { cache ->
        GpsSettingsRoom(1, cache?.isBackground, cache?.calcInterval)
    }

    /**
     * Maps isBackground and calcInterval by name and does not carry the row id.
     */
    private val gpsSettings: (GpsSettingsRoom?) -> GpsSettingsCache = { room ->
        GpsSettingsCache(
            isBackground = room?.isBackground,
            calcInterval = room?.calcInterval
        )
    }

    /**
     * Uses the fixed id 1; the four option fields are passed in the order that limitedOption reads
     * them back.
     */
    private val limitedOptionRoom: (LimitedOptionCache?) -> LimitedOptionRoom = { cache ->
        LimitedOptionRoom(1, cache?.isOpen, cache?.price, cache?.tax, cache?.isPurchased)
    }

    /**
     * Drops the id; a null room gives a cache with isOpen, price, tax and isPurchased all null.
     */
    private val limitedOption: (LimitedOptionRoom?) -> LimitedOptionCache = { room ->
        LimitedOptionCache(room?.isOpen, room?.price, room?.tax, room?.isPurchased)
    }

    /**
     * Uses the fixed id 1; the seven fields are passed by position in the same order that ixriTra
     * reads them.
     */
    private val ixriTraRoom: (IxriTraCache?) -> IxriTraRoom = { cache ->
        IxriTraRoom(
            1,
            cache?.isPurchased,
            cache?.price,
            cache?.priceHardcover,
            cache?.shippingCost,
            cache?.tax,
            cache?.makeInterval,
            cache?.lastGeneratedDate
        )
    }

    /**
     * The reverse of ixriTraRoom without the id; a null room gives all-null fields.
     */
    private val ixriTra: (IxriTraRoom?) -> IxriTraCache = { room ->
        IxriTraCache(
            room?.isPurchased,
            room?.price,
            room?.priceHardcover,
            room?.shippingCost,
            room?.tax,
            room?.makeInterval,
            room?.lastGeneratedDate
        )
    }

    /**
     * Uses the fixed id 1, followed by map status and image URL.
     */
    private val mapRoom: (MapCache?) -> MapRoom = { cache ->
        MapRoom(1, cache?.mapStatus, cache?.imageUrl)
    }

    /**
     * Drops the id and returns only the status and image URL.
     */
    private val map: (MapRoom?) -> MapCache = { room ->
        MapCache(room?.mapStatus, room?.imageUrl)
    }

    /**
     * Unlike the other nested rows, no id is passed here; the four text and license fields are
     * copied unchanged.
     */
    private val wifiRoom: (WifiCache?) -> WifiRoom = { cache ->
        WifiRoom(cache?.tourText, cache?.spotText, cache?.licenseUrl, cache?.licenseUrlLabel)
    }

    /**
     * The exact reverse of wifiRoom over the same four fields.
     */
    private val wifiCache: (WifiRoom?) -> WifiCache = { room ->
        WifiCache(room?.tourText, room?.spotText, room?.licenseUrl, room?.licenseUrlLabel)
    }

    /**
     * Builds the partial update row for a tour. It carries neither stampImageUpdateDt nor a
     * logical-delete flag. Spot data and recommendations stay null when the cache has none, rather
     * than becoming empty lists as in tourData. stampRallyId goes through toString, so a null
     * cache gives the string "null". tourSet is always wrapped, so a missing set still yields a
     * TourSetRoom holding null.
     */
    val updateTourData: (TourCache?) -> TourUpdateRoom = { cache ->
        TourUpdateRoom(
            cache?.stampRallyId.toString(),
            cache?.publicId,
            cache?.checkCd,
            cache?.checkCd2,
            cache?.isMaintenance,
            cache?.isRequiredStamp,
            cache?.mustAcquisitionCount,
            cache?.status,
            cache?.imageUrl,
            cache?.title,
            cache?.address,
            cache?.period,
            cache?.openStartDt,
            cache?.openEndDt,
            cache?.spotData?.let { spotDataList(it) },
            cache?.tourType,
            cache?.isSpotAcquisitionOrder,
            cache?.isReleased,
            cache?.isPrivate,
            cache?.stampRallyMode,
            cache?.stampImageZipUrl,
            cache?.stampBackgroundImageName,
            cache?.stampListFontColor,
            cache?.detail?.let { detailRoom(it) },
            cache?.prize?.let { prizeRoom(it) },
            cache?.map?.let { mapRoom(it) },
            cache?.price,
            cache?.tax,
            cache?.isJoining,
            cache?.isSuspending,
            cache?.isPurchased,
            cache?.limitedOption?.let { limitedOptionRoom(it) },
            cache?.ixriTra?.let { ixriTraRoom(it) },
            cache?.gpsSettings?.let { gpsSettingsRoom(it) },
            cache?.lastUpdateDt,
            cache?.recommend?.let { recommendRoomList(it) },
            cache?.sortIdx,
            TourSetRoom(cache?.tourSet?.withtour_info_id),
            cache?.wifi?.let { wifiRoom(it) }
        )
    }

    /**
     * Builds the full stored row. spotDataList always gives a list here. isLogicalDeleted == true
     * turns null into false: a cache with isLogicalDeleted null is saved as false, and true stays
     * true. Nested single objects are converted only when present, each through the fixed-id
     * converters above.
     */
    val tourData: (TourCache?) -> TourRoom = { cache ->
        TourRoom(
            cache?.stampRallyId.toString(),
            cache?.publicId,
            cache?.checkCd,
            cache?.checkCd2,
            cache?.isMaintenance,
            cache?.isRequiredStamp,
            cache?.mustAcquisitionCount,
            cache?.status,
            cache?.imageUrl,
            cache?.title,
            cache?.address,
            cache?.period,
            cache?.openStartDt,
            cache?.openEndDt,
            spotDataList(cache?.spotData),
            cache?.tourType,
            cache?.isSpotAcquisitionOrder,
            cache?.isReleased,
            cache?.isPrivate,
            cache?.stampRallyMode,
            cache?.stampImageZipUrl,
            cache?.stampImageUpdateDt,
            cache?.stampBackgroundImageName,
            cache?.stampListFontColor,
            cache?.detail?.let { detailRoom(it) },
            cache?.prize?.let { prizeRoom(it) },
            cache?.map?.let { mapRoom(it) },
            cache?.price,
            cache?.tax,
            cache?.isJoining,
            cache?.isSuspending,
            cache?.isPurchased,
            cache?.limitedOption?.let { limitedOptionRoom(it) },
            cache?.ixriTra?.let { ixriTraRoom(it) },
            cache?.gpsSettings?.let { gpsSettingsRoom(it) },
            cache?.lastUpdateDt,
            cache?.recommend?.let { recommendRoomList(it) },
            cache?.sortIdx,
            cache?.isLogicalDeleted == true,
            TourSetRoom(cache?.tourSet?.withtour_info_id),
            cache?.wifi?.let { wifiRoom(it) }
        )
    }

    /**
     * Uses the same fields and order as tourData but produces a TourDetailRoom, and it passes no
     * stampImageUpdateDt. Its ?: false gives the same result as tourData's == true, so null
     * becomes false. These tour builders share no code, so a field added to TourCache must be
     * added to each one separately.
     */
    val tourSaveData: (TourCache?) -> TourDetailRoom = { cache ->
        TourDetailRoom(
            cache?.stampRallyId.toString(),
            cache?.publicId,
            cache?.checkCd,
            cache?.checkCd2,
            cache?.isMaintenance,
            cache?.isRequiredStamp,
            cache?.mustAcquisitionCount,
            cache?.status,
            cache?.imageUrl,
            cache?.title,
            cache?.address,
            cache?.period,
            cache?.openStartDt,
            cache?.openEndDt,
            spotDataList(cache?.spotData),
            cache?.tourType,
            cache?.isSpotAcquisitionOrder,
            cache?.isReleased,
            cache?.isPrivate,
            cache?.stampRallyMode,
            cache?.stampImageZipUrl,
            cache?.stampBackgroundImageName,
            cache?.stampListFontColor,
            cache?.detail?.let { detailRoom(it) },
            cache?.prize?.let { prizeRoom(it) },
            cache?.map?.let { mapRoom(it) },
            cache?.price,
            cache?.tax,
            cache?.isJoining,
            cache?.isSuspending,
            cache?.isPurchased,
            cache?.limitedOption?.let { limitedOptionRoom(it) },
            cache?.ixriTra?.let { ixriTraRoom(it) },
            cache?.gpsSettings?.let { gpsSettingsRoom(it) },
            cache?.lastUpdateDt,
            cache?.recommend?.let { recommendRoomList(it) },
            cache?.sortIdx,
            cache?.isLogicalDeleted ?: false,
            TourSetRoom(cache?.tourSet?.withtour_info_id),
            cache?.wifi?.let { wifiRoom(it) }
        )
    }

    /**
     * A null list gives an empty list, and each tour is mapped through tourListData in order.
     */
    val dataTourList: (List<TourCache>?) -> List<TourListRoom> = { list ->
        list?.map(tourListData) ?: emptyList()
    }

    /**
     * Builds a TourListRoom that holds only part of the tour: no detail, map, price, tax, ixriTra,
     * GPS, Wi-Fi, lastUpdateDt or deletion flag, and of the options only prize and limitedOption.
     * Spot data and recommendations are always lists here, empty when the cache has none.
     */
    private val tourListData: (TourCache?) -> TourListRoom = { cache ->
        TourListRoom(
            cache?.stampRallyId.toString(),
            cache?.publicId,
            cache?.checkCd,
            cache?.checkCd2,
            cache?.isMaintenance,
            cache?.status,
            cache?.imageUrl,
            cache?.title,
            cache?.address,
            cache?.period,
            cache?.openStartDt,
            cache?.openEndDt,
            spotDataList(cache?.spotData),
            cache?.tourType,
            cache?.isReleased,
            cache?.isPrivate,
            cache?.prize?.let { prizeRoom(it) },
            cache?.limitedOption?.let { limitedOptionRoom(it) },
            cache?.sortIdx,
            recommendRoomList(cache?.recommend)
        )
    }

    /**
     * Converts a stored AdRoom into an AdCache, putting the room's id into the cache's first field
     * and copying the other fields by position.
     */
    val adRoom: (AdRoom?) -> AdCache = { room ->
        AdCache(
            room?.id,
            room?.image_url,
            room?.title,
            room?.text,
            room?.stamprally_id,
            room?.url,
            room?.is_hidden,
            room?.last_sent_dt,
            room?.clicked_dt,
            room?.checkck_cd,
            room?.interval,
            room?.action_type,
            room?.index
        )
    }

    /**
     * A null list gives an empty list, and each ad is mapped through adRoom.
     */
    val adsRoom: (List<AdRoom>?) -> List<AdCache> = { list ->
        list?.map(adRoom) ?: emptyList()
    }

    // A missing ad id is stored as "0"
    val ad: (AdCache?) -> AdRoom = { cache ->
        AdRoom(
            cache?.ad_id ?: "0",
            cache?.image_url,
            cache?.title,
            cache?.text,
            cache?.stamprally_id,
            cache?.checkck_cd,
            cache?.url,
            cache?.last_sent_dt,
            cache?.is_hidden,
            cache?.clicked_dt,
            cache?.interval,
            cache?.action_type,
            cache?.index
        )
    }

    /**
     * A null list gives an empty list. Each ad goes through ad, so every resulting row has a
     * non-null id.
     */
    val ads: (List<AdCache>?) -> List<AdRoom> = { list ->
        list?.map(ad) ?: emptyList()
    }

    companion object {
        @JvmStatic fun toPrizeRoom(from: PrizeCache?) = TourRoomMapper().prizeRoom(from)
        @JvmStatic fun toLimitedOptionRoom(from: LimitedOptionCache?) = TourRoomMapper().limitedOptionRoom(from)
        @JvmStatic fun toGpsSettingsRoom(from: GpsSettingsCache?) = TourRoomMapper().gpsSettingsRoom(from)
        @JvmStatic fun toRecommendRoom(from: RecommendCache?) = TourRoomMapper().recommendRoom(from)
        /**
         * Requires a non-null cache, matching limitedInfoRoom, and gives id 1 when the cache has
         * none.
         */
        @JvmStatic fun toLimitedInfoRoom(from: LimitedInfoCache) = TourRoomMapper().limitedInfoRoom(from)
        @JvmStatic fun toDetailRoom(from: DetailCache?) = TourRoomMapper().detailRoom(from)
        @JvmStatic fun toMapRoom(from: MapCache?) = TourRoomMapper().mapRoom(from)
        @JvmStatic fun toIxriTraRoom(from: IxriTraCache?) = TourRoomMapper().ixriTraRoom(from)
        @JvmStatic fun toWifiRoom(from: WifiCache?) = TourRoomMapper().wifiRoom(from)
        /**
         * Goes through ad, the AdCache-to-AdRoom converter; the converter names run opposite to
         * these function names.
         */
        @JvmStatic fun toAdRoom(from: AdCache?) = TourRoomMapper().ad(from)
        /**
         * Goes through adRoom, which turns an AdRoom into an AdCache.
         */
        @JvmStatic fun toAdCache(from: AdRoom?) = TourRoomMapper().adRoom(from)
        @JvmStatic fun toPrizeCache(from: PrizeRoom?) = TourRoomMapper().prize(from)
        @JvmStatic fun toRecommendCache(from: RecommendRoom?) = TourRoomMapper().recommendCache(from)
        @JvmStatic fun toLimitedOptionCache(from: LimitedOptionRoom?) = TourRoomMapper().limitedOption(from)
        @JvmStatic fun toGpsSettingsCache(from: GpsSettingsRoom?) = TourRoomMapper().gpsSettings(from)
        @JvmStatic fun toDetailCache(from: DetailRoom?) = TourRoomMapper().detail(from)
        @JvmStatic fun toMapCache(from: MapRoom?) = TourRoomMapper().map(from)
        /**
         * Runs the caller's mapper through tourSpot, so the spot list comes from the joined row
         * and is never null.
         */
        @JvmStatic fun toTourCacheFromSpot(mapper: TourRoomMapper, from: TourSpotRoom?) = mapper.tourSpot(from)
        /**
         * Can throw NumberFormatException when spotKey is not a decimal integer; see spotRoom.
         */
        @JvmStatic fun toSpotDataRoom(mapper: TourRoomMapper, from: SpotDataCache?) = mapper.spotRoom(from)
        @JvmStatic fun toTourCache(mapper: TourRoomMapper, from: TourRoom?) = mapper.tour(from)
        @JvmStatic fun toRecommendRoomList(mapper: TourRoomMapper, from: List<RecommendCache>?) = mapper.recommendRoomList(from)
        @JvmStatic fun toRecommendCaches(mapper: TourRoomMapper, from: List<RecommendRoom>?) = mapper.recommend(from)
        /**
         * Produces the partial update row, which leaves out stampImageUpdateDt and the deletion
         * flag; see updateTourData.
         */
        @JvmStatic fun toTourUpdateRoom(mapper: TourRoomMapper, from: TourCache?) = mapper.updateTourData(from)
        @JvmStatic fun toSpotDataCaches(mapper: TourRoomMapper, from: List<SpotDataRoom>?) = mapper.spot(from)
        @JvmStatic fun toAdRooms(mapper: TourRoomMapper, from: List<AdCache>?) = mapper.ads(from)
        @JvmStatic fun toAdCaches(mapper: TourRoomMapper, from: List<AdRoom>?) = mapper.adsRoom(from)
        @JvmStatic fun toSpotDataCache(mapper: TourRoomMapper, from: SpotDataRoom?) = mapper.spotCache(from)
        /**
         * Goes through tourSaveData, which maps a null deletion flag to false.
         */
        @JvmStatic fun toTourDetailRoom(mapper: TourRoomMapper, from: TourCache?) = mapper.tourSaveData(from)
        @JvmStatic fun toTourRoom(mapper: TourRoomMapper, from: TourCache?) = mapper.tourData(from)
        @JvmStatic fun toTourListRooms(mapper: TourRoomMapper, from: List<TourCache>?) = mapper.dataTourList(from)
        /**
         * Exposes the private tourListData for converting a single item.
         */
        @JvmStatic fun toTourListRoom(mapper: TourRoomMapper, from: TourCache?) = mapper.tourListData(from)
        @JvmStatic fun toSpotDataRooms(mapper: TourRoomMapper, from: List<SpotDataCache>?) = mapper.spotDataList(from)
        @JvmStatic fun toIxriTraCache(from: IxriTraRoom?) = TourRoomMapper().ixriTra(from)
        /**
         * Requires a non-null room and copies its id as it is.
         */
        @JvmStatic fun toLimitedInfoCache(from: LimitedInfoRoom) = TourRoomMapper().limitedInfo(from)
        @JvmStatic fun toWifiCache(from: WifiRoom?) = TourRoomMapper().wifiCache(from)
    }
}
