/*
 * Holds one spot record belonging to a tour as a data class that kotlinx.serialization can encode
 * and decode, with only id required and every other property nullable.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs id in any decoded input, or decoding fails; other absent keys
 * take their defaults. Those defaults are null for most properties and an empty string for
 * wifiSsid and the last four, so a missing value there reads as empty rather than null. wifiSsid
 * is the only var, so it can change after construction while equality and hashCode still include
 * it.
 */
@Serializable
data class SpotDataRoom(
    val id: Int,

    val spotId: String? = null,
    val nearPushRange: Int? = null,
    val latitude: Double? = null,
    val movieId: String? = null,
    val intentName: String? = null,
    val fromTime: String? = null,
    val sortIdx: String? = null,
    val mustAcquisitionNum: Int? = null,
    val isRequired: Int? = null,
    val company: String? = null,
    val tel: String? = null,
    val spotName: String? = null,
    val stampRange: Int? = null,
    val rssiLvl: Int? = null,
    val longitude: Double? = null,
    val stampImageComplete: String? = null,
    val address: String? = null,
    val intentUrl: String? = null,
    val isPrizeSpot: Int? = null,
    val imageUrl: String? = null,
    val stampImageBefore: String? = null,
    val movieUrl: String? = null,
    val acquisitionDt: String? = null,
    val localAcquisitionDt: String? = null,
    val spotPublicId: String? = null,
    val siteUrlName: String? = null,
    val spotText: String? = null,
    val siteUrl: String? = null,
    val limitedInfo: LimitedInfoRoom? = null,
    val spotKey: String? = null,
    val toTime: String? = null,
    val stampImage: String? = null,
    val nearinRange: Int? = null,
    val movieAutoPlay: String? = null,
    val qrPassword: String? = null,
    val qrDialog: Int? = null,
    val tourId: String? = null,
    var wifiSsid: String? = "",
    val fromDate: String? = "",
    val toDate: String? = "",
    val stampImagePhotoFrame: String? = "",
    val stampPhotoframeCopyright: String? = "",
)
