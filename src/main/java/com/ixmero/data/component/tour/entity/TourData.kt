/*
 * Holds one tour's stamp rally record as a value type whose fields are all optional, so any subset
 * can be built with named arguments while the rest stay null. Spots, detail, prize, map and
 * settings are held as nested data types.
 */
package com.ixmero.data.component.tour.entity

/**
 * Every property is nullable with a null default. Only isLogicalDeleted and updateStampImage are
 * var, so they can be changed in place, yet copy and equality still cover every property, those
 * two included.
 */
data class TourData(
    val stampRallyId: String? = null,
    val publicId: String? = null,
    val checkCd: String? = null,
    val checkCd2: String? = null,
    val isMaintenance: Int? = null,
    val isRequiredStamp: Int? = null,
    val mustAcquisitionCount: Int? = null,
    val status: Int? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val address: String? = null,
    val period: String? = null,
    val openStartDt: String? = null,
    val openEndDt: String? = null,
    val spotData: List<SpotDataData>? = null,
    val tourType: String? = null,
    val isSpotAcquisitionOrder: String? = null,
    val isReleased: Int? = null,
    val isPrivate: Int? = null,
    val stampRallyMode: String? = null,
    val stampImageZipUrl: String? = null,
    val stampImageUpdateDt: String? = null,
    val stampBackgroundImageName: String? = null,
    val stampListFontColor: String? = null,
    val detail: DetailData? = null,
    val prize: PrizeData? = null,
    val map: MapData? = null,
    val price: String? = null,
    val tax:  String? = null,
    val isJoining:  String? = null,
    val isSuspending: String? = null,
    val isPurchased: String? = null,
    val limitedOption: LimitedOptionData? = null,
    val ixriTra: IxriTraData? = null,
    val gpsSettings: GpsSettingsData? = null,

    val lastUpdateDt: String? = null,
    val recommend: List<RecommendData>? = null,
    val sortIdx:Int? = null,
    var isLogicalDeleted: Boolean? = null,
    var updateStampImage: Boolean? = null,

    val tourSet: TourSetData? = null,
    val wifi: WifiData? = null
)
