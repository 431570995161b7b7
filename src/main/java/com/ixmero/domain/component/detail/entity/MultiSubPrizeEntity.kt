/*
 * Holds the details of one sub-prize as a data class, including an optional list of
 * SpotDataEntity; every property is nullable and defaults to null, so any subset can be supplied.
 */
package com.ixmero.domain.component.detail.entity

import com.ixmero.domain.component.tour.entity.SpotDataEntity

/**
 * Flags and counts such as isRequiredStamp and mustAcquisitionCount are stored as strings, not
 * parsed; the last six properties are var, so they can be updated after construction.
 */
data class MultiSubPrizeEntity(
    val prizeSubId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val richTextUrl: String? = null,
    val isRequiredStamp: String? = null,
    val mustAcquisitionCount: String? = null,
    val acquisitionMode: String? = null,
    val expirationText: String? = null,
    val spotData: List<SpotDataEntity>? = null,
    val movieUrl: String? = null,
    val movieId: String? = null,
    val price: String? = null,
    val tax: String? = null,
    var isPurchased: String? = null,
    var acquisitionDt: String? = null,
    var status: String? = null,
    var passCode: String? = null,
    var prizeUrl: String? = null,
    var isWebView: String? = null
)
