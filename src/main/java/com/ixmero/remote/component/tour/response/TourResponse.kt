/*
 * Describes the JSON shape of one tour, or stamp rally, as returned by the remote API, for Gson to
 * fill by reflection. Each property is bound to its wire key through the SerializedName
 * annotation, imported under the alias a_2, so the Kotlin name may differ from the key. Nested
 * objects and lists are themselves response classes and are parsed recursively into the same tree.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName as a_2

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * Keys missing from the JSON then keep these defaults, such as an empty spot list or an empty
 * DetailResponse, while a key sent as explicit null still gives null. The is_ keys come in two
 * types, Int for is_maintenance but String for is_joining, so readers must compare each by its own
 * type. The insurance key fills tourSet.
 */
data class TourResponse(
    @a_2("stamprally_id") val stampRallyId: String? = null,
    @a_2("public_id") val publicId: String? = null,
    @a_2("check_cd") val checkCd: String? = null,
    @a_2("check_cd2") val checkCd2: String? = null,
    @a_2("is_maintenance") val isMaintenance: Int? = null,
    @a_2("is_require_stamp") val isRequiredStamp: Int? = null,
    @a_2("must_acquisition_cnt") val mustAcquisitionCount: Int? = null,
    @a_2("status") val status: Int? = null,
    @a_2("image_url") val imageUrl: String? = null,
    @a_2("title") val title: String? = null,
    @a_2("address") val address: String? = null,
    @a_2("period") val period: String? = null,
    @a_2("open_start_dt") val openStartDt: String? = null,
    @a_2("open_end_dt") val openEndDt: String? = null,
    @a_2("spot_data") val spotData: List<SpotDataResponse>? = listOf(),
    @a_2("tour_type") val tourType: String? = null,
    @a_2("is_spot_acquisition_order") val isSpotAcquisitionOrder: String? = null,
    @a_2("is_released") val isReleased: Int? = null,
    @a_2("is_private") val isPrivate: Int? = null,
    @a_2("stamprally_mode") val stampRallyMode: String? = null,
    @a_2("stamp_image_zip_url") val stampImageZipUrl: String? = null,
    @a_2("stamp_image_update_dt") val stampImageUpdateDt: String? = null,
    @a_2("stamp_background_image_name") val stampBackgroundImageName: String? = null,
    @a_2("stamp_list_fontcolor") val stampListFontColor: String? = null,
    @a_2("detail") val detail: DetailResponse? = DetailResponse(),
    @a_2("prize") val prize: PrizeResponse? = PrizeResponse(),
    @a_2("map") val map: MapResponse? = MapResponse(),
    @a_2("price") val price: String? = null,
    @a_2("tax") val tax: String? = null,
    @a_2("is_joining") val isJoining: String? = null,
    @a_2("is_suspending") val isSuspending: String? = null,
    @a_2("is_purchased") val isPurchased: String? = null,
    @a_2("limited_option") val limitedOption: LimitedOptionResponse? = null,
    @a_2("ixritra") val ixriTra: IxriTraResponse? = null,
    @a_2("gps_settings") val gpsSettings: GpsSettingsResponse? = null,
    @a_2("last_update_dt") val lastUpdateDt: String? = null,
    @a_2("recommend") val recommend: List<RecommendResponse>? = null,
    @a_2("sort_idx") val sortIdx: Int? = null,
    @a_2("insurance") val tourSet: TourSetResponse? = null,
    @a_2("wifi") val wifi: WifiResponse? = null
)
