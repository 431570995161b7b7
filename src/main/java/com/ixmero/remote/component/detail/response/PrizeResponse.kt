/*
 * Models a prize reply as Moshi-mapped properties, all nullable and null by default; the
 * is_webview and is_purchased flags, price and tax are kept as strings, not parsed.
 */
package com.ixmero.remote.component.detail.response

import com.squareup.moshi.Json

data class PrizeResponse(
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "passcode")
    val passCode: String? = null,
    @Json(name = "prize_url")
    val prizeUrl: String? = null,
    @Json(name = "is_webview")
    val isWebView: String? = null,
    @Json(name = "acquisition_dt")
    val acquisitionDt: String? = null,
    @Json(name = "price")
    val price: String? = null,
    @Json(name = "tax")
    val tax: String? = null,
    @Json(name = "is_purchased")
    val isPurchased: String? = null
)
