/*
 * Holds one spot's data as a plain value: every property is nullable and defaults to null, so
 * callers can build it from any subset of fields. The generated equals, hashCode, copy and
 * componentN functions cover all of them.
 */
package com.ixmero.presentation.component.tour.model

/**
 * Only stampImagePhotoFrame and stampPhotoframeCopyright are var, and both sit in the primary
 * constructor, so reassigning them changes equals and hashCode; an instance held as a map key or
 * set element can then no longer be found. Dates and times are stored as unparsed strings, and
 * coordinates as Double with no range check.
 */
data class SpotDataModel(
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
    val limitedInfo: LimitedInfoModel? = null,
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
    var stampPhotoframeCopyright: String? = null,
)
