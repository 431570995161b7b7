/*
 * Holds one sub-prize entry as a serializable record, with nested spot entries in spotData; flags,
 * counts, prices and dates are kept as strings and are not parsed here.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that omits a key
 * without failing and leaves that property null.
 */
@Serializable
data class MultiSubPrizeRoom(
    val prizeSubId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val richTextUrl: String? = null,
    val isRequiredStamp: String? = null,
    val mustAcquisitionCount: String? = null,
    val acquisitionMode: String? = null,
    val expirationText: String? = null,
    val spotData: List<SpotDataRoom>? = null,
    val movieUrl: String? = null,
    val movieId: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null,
    val acquisitionDt: String? = null,
    val status: String? = null,
    val passCode: String? = null,
    val prizeUrl: String? = null,
    val isWebView: String? = null
)
