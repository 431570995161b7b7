/*
 * Holds one sub-prize entry: display content (image, title, rich text, movie), acquisition rules,
 * purchase state, pass code and a list of SpotDataData spots.
 */
package com.ixmero.data.component.detail.entity

import com.ixmero.data.component.tour.entity.SpotDataData

/**
 * Every field is nullable and defaults to null. Flags, counts, price and tax are plain strings,
 * not booleans or numbers, so callers must convert them.
 */
data class MultiSubPrizeData(
    val prizeSubId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val richTextUrl: String? = null,
    val isRequiredStamp: String? = null,
    val mustAcquisitionCount: String? = null,
    val acquisitionMode: String? = null,
    val expirationText: String? = null,
    val spotData: List<SpotDataData>? = null,
    val movieUrl: String? = null,
    val movieId: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null,
    val acquisitionDt: String? = null,
    val status: String? = null,
    val passCode: String? = null,
    val prizeUrl :String? = null,
    val isWebView: String? = null
)
