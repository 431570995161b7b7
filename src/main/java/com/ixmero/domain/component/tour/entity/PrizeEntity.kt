/*
 * An immutable prize record whose fields all default to null, so a prize can be built from any
 * subset of values.
 */
package com.ixmero.domain.component.tour.entity

/**
 * Only status is numeric; price, tax and the isPurchased and isWebView flags are kept as strings.
 */
data class PrizeEntity(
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
