/*
 * Describes one sub-prize with its media, spot data, purchase and acquisition details, all
 * nullable.
 */
package com.ixmero.presentation.component.detail.model

import com.ixmero.presentation.component.tour.model.SpotDataModel

/**
 * Flags, counts, price and tax are held as strings rather than booleans or numbers, so callers
 * must parse them; a default-constructed instance has every field null.
 */
data class MultiSubPrizeModel(
    val prizeSubId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val richTextUrl: String? = null,
    val isRequiredStamp: String? = null,
    val mustAcquisitionCount: String? = null,
    val acquisitionMode: String? = null,
    val expirationText: String? = null,
    val spotData: List<SpotDataModel>? = null,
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
