/*
 * Holds one sub-prize's display, acquisition, video, price and purchase details as a flat
 * immutable record, with its spots nested as SpotDataCache entries.
 */
package com.ixmero.local.component.detail.model

import com.ixmero.local.component.tour.model.SpotDataCache

/**
 * Every field is nullable and defaults to null, so callers may set any subset; flags and counts
 * are kept as strings, not booleans or numbers.
 */
data class MultiSubPrizeCache (
    val prizeSubId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val richTextUrl: String? = null,
    val isRequiredStamp: String? = null,
    val mustAcquisitionCount: String? = null,
    val acquisitionMode: String? = null,
    val expirationText: String? = null,
    val spotData: List<SpotDataCache>? = null,
    //Movie
    val movieUrl : String? = null,
    val movieId : String? = null,
    //EC(価格・税率)
    val price : String? = null,
    val tax : String? = null,
    //EC(商品`の購入有無)
    val isPurchased: String? = null,
    val acquisitionDt: String? = null,
    val status: String? = null,
    val passCode: String? = null,
    val prizeUrl: String? = null,
    val isWebView: String? = null
)
