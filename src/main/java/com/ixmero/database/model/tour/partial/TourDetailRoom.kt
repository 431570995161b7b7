/*
 * Declares one serializable tour record, keyed by stampRallyId, that nests spot, detail, prize,
 * map, recommendation, tour-set and Wi-Fi sub-records; all its behaviour comes from the data class
 * and the kotlinx.serialization plugin.
 */
package com.ixmero.database.model.tour.partial

import com.ixmero.database.model.tour.DetailRoom
import com.ixmero.database.model.tour.GpsSettingsRoom
import com.ixmero.database.model.tour.LimitedOptionRoom
import com.ixmero.database.model.tour.MapRoom
import com.ixmero.database.model.tour.IxriTraRoom
import com.ixmero.database.model.tour.PrizeRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourSetRoom
import com.ixmero.database.model.tour.WifiRoom
import kotlinx.serialization.Serializable

/**
 * Only stampRallyId lacks a default, so decoding fails when that key is absent, while any other
 * missing key becomes null, or false for isLogicalDeleted. Every nested type must itself be
 * serializable for the plugin to compile this class. isLogicalDeleted is the only var, and because
 * equals, hashCode and copy cover it, setting it changes the hash of an instance already held in a
 * hash-based set or map.
 */
@Serializable
data class TourDetailRoom(
    val stampRallyId: String,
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
    val spotData: List<SpotDataRoom>? = null,
    val tourType: String? = null,
    val isSpotAcquisitionOrder: String? = null,
    val isReleased: Int? = null,
    val isPrivate: Int? = null,
    val stampRallyMode: String? = null,
    val stampImageZipUrl: String? = null,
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
