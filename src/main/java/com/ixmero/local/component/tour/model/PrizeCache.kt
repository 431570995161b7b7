/*
 * Bundles prize details as nullable fields that all default to null, so any subset can be set by
 * name.
 */
package com.ixmero.local.component.tour.model

data class PrizeCache(
    val acquisitionMode: String? = null,
    val imageUrl: String? = null,
    val expirationText: String? = null,
    val placeNm: String? = null,
    val text: String? = null,
    val title: String? = null,
    val passcode: String? = null,
    val acquisitionDt: String? = null,
    val status: Int? = null,
    val prizeUrl: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null,
    val isWebView: String? = null
)
