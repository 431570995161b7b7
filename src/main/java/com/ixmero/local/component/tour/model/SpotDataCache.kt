/*
 * Holds one tour spot's data as a single value: coordinates, ranges, stamp images, date and time
 * window, contact and link details, and a nested limited-info record; every property is nullable
 * with a null default, so callers can build it from any subset of named arguments and missing data
 * simply stays null.
 */
package com.ixmero.local.component.tour.model

/**
 * Equality, hashCode, toString and copy cover every constructor property, including the two var
 * photo-frame fields, so reassigning either of them changes how the instance compares and hashes.
 */
data class SpotDataCache(
        val stampRallyId: String? = null,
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
        val spotId: String? = null,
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
        val limitedInfo: LimitedInfoCache? = null,
        val spotKey: String? = null,
        val toTime: String? = null,
        val stampImage: String? = null,
        val nearinRange: Int? = null,
        val movieAutoPlay: String? = null,
        val qrPassword: String? = null,
        val qrDialog: Int? = null,
        val wifiSsid: String? = null,
        val fromDate: String? = null,
        val toDate: String? = null,
        var stampImagePhotoFrame: String? = null,
        var stampPhotoframeCopyright: String? = null
)
