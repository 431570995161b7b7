/*
 * Holds one tour's data as a plain value with no behaviour of its own, grouping flat fields with
 * nested entity objects and a list of spot entities.
 */
package com.ixmero.domain.component.tour.entity

/**
 * Every constructor parameter has a default, so TourEntity() builds an all-null record except
 * isLogicalDeleted, which starts false. Flag-like fields mix Int, String and Boolean types, so
 * each must be compared with its own type. Seven properties are var and can change after
 * construction. Because data-class equals, hashCode and copy cover every constructor property,
 * such a change also changes equality and the hash.
 */
data class TourEntity(
    val stampRallyId: String?= null,
    val publicId: String?= null,
    val checkCd: String?= null,
    val checkCd2: String?= null,
    val isMaintenance: Int?= null,
    val isRequiredStamp: Int?= null,
    val mustAcquisitionCount: Int?= null,
    val status: Int?= null,
    val imageUrl: String?= null,
    val title: String?= null,
    val address: String?= null,
    val period: String?= null,
    val openStartDt: String?= null,
    val openEndDt: String?= null,
    var spotData: List<SpotDataEntity>?= null,
    val tourType: String?= null,
    val isSpotAcquisitionOrder: String?= null,
    val isReleased: Int?= null,
    val isPrivate: Int?= null,
    val stampRallyMode: String?= null,
    val stampImageZipUrl: String?= null,
    var stampImageUpdateDt: String? = null,
    val stampBackgroundImageName: String?= null,
    val stampListFontColor: String? = null,
    val detail: DetailEntity? = null,
    val prize: PrizeEntity? = null,
    val map: MapEntity? = null,
    val price: String?= null,
    val tax: String?= null,
    var isJoining: String?= null,
    val isSuspending: String?= null,
    val isPurchased: String? = null,
    val limitedOption: LimitedOptionEntity? = null,
    var ixriTra: IxriTraEntity? = null,
    val gpsSettings:GpsSettingsEntity? = null,
    val lastUpdateDt: String?= null,
    val recommend: List<RecommendEntity>?= null,
    var sortIdx: Int? = null,
    val tourSet: TourSetEntity? = null,
    val wifi: WifiEntity? = null,
    var isLogicalDeleted: Boolean = false,
    var updateStampImage: Boolean? = null,
)
