/*
 * Holds one tour's data as a value object: every property is nullable and defaults to null, so
 * callers can build it from partial data by naming only the fields they have, and other model
 * types carry the nested and list data.
 */
package com.ixmero.presentation.component.tour.model

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * the mutable updateStampImage, so changing that flag after construction changes equality and the
 * hash of an instance already stored in a hash-based set or map.
 */
data class TourModel(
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
    val spotData: List<SpotDataModel>? = null,
    val tourType: String? = null,
    val isSpotAcquisitionOrder: String? = null,
    val isReleased: Int? = null,
    val isPrivate: Int? = null,
    val stampRallyMode: String? = null,
    val stampImageZipUrl: String? = null,
    val stampImageUpdateDt: String? = null,
    val stampBackgroundImageName: String? = null,
    val stampListFontColor: String? = null,
    val detail: DetailModel? = null,
    val prize: PrizeModel? = null,
    val map: MapModel? = null,
    val price: String? = null,
    val tax: String? = null,
    val isJoining: String? = null,
    val isSuspending: String? = null,
    val isPurchased: String? = null,
    val limitedOption: LimitedOptionModel? = null,
    val ixriTra: IxriTraModel? = null,
    val gpsSettings: GpsSettingsModel? = null,
    val lastUpdateDt: String? = null,
    val recommend: List<RecommendModel>? = null,
    val sortIdx: Int? = null,
    val tourSet: TourSetModel? = null,
    val wifi: WifiModel? = null,
    val isLogicalDeleted: Boolean? = null, // 論理削除
    var updateStampImage: Boolean? = null //スタンプ画像更新
)
