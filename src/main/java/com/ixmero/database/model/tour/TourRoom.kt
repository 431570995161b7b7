/*
 * Holds one tour's data as a record serializable with kotlinx.serialization, nesting spot, detail,
 * prize, map and other sub-records. Every property is read-only except isLogicalDeleted.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * Only stampRallyId lacks a default, so every constructor call must pass it, even as null; the
 * rest fall back to null, an empty spotData list, or false. Flags such as isMaintenance and
 * isJoining are kept as Int or String, not Boolean. As a data class, equality and copy cover every
 * property, including the mutable isLogicalDeleted.
 */
@Serializable
data class TourRoom(
    val stampRallyId: String?,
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
    val spotData: List<SpotDataRoom> = emptyList(),
    val tourType: String? = null,
    val isSpotAcquisitionOrder: String? = null,
    val isReleased: Int? = null,
    val isPrivate: Int? = null,
    val stampRallyMode: String? = null,
    val stampImageZipUrl: String? = null,
    val stampImageUpdateDt: String? = null,
    val stampBackgroundImageName: String? = null,
    val stampListFontColor: String? = null,
    val detail: DetailRoom? = null,
    val prize: PrizeRoom? = null,
    val map: MapRoom? = null,
    val price: String? = null,
    val tax: String? = null,
    val isJoining: String? = null,
    val isSuspending: String? = null,
    val isPurchased: String? = null,
    val limitedOption: LimitedOptionRoom? = null,
    val ixriTra: IxriTraRoom? = null,
    val gpsSettings: GpsSettingsRoom? = null,
    val lastUpdateDt: String? = null,
    val recommend: List<RecommendRoom>? = null,
    val sortIdx: Int? = null,
    var isLogicalDeleted: Boolean = false,
    val tourSet: TourSetRoom? = null,
    val wifi: WifiRoom? = null
)
