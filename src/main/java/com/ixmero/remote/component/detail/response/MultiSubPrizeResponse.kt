/*
 * Moshi model of one entry in MultiPrizeResponse.prize, with spot_data nested as SpotDataResponse
 * entries. Every property other than spotData is a nullable String that defaults to null, so a key
 * missing from the JSON leaves that property null.
 */
package com.ixmero.remote.component.detail.response

import com.ixmero.remote.component.tour.response.SpotDataResponse
import com.squareup.moshi.Json

data class MultiSubPrizeResponse(
    @Json(name = "prize_sub_id") val prizeSubId: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "richtext_url") val richTextUrl: String? = null,
    @Json(name = "is_require_stamp") val isRequiredStamp: String? = null,
    @Json(name = "must_acquisition_cnt") val mustAcquisitionCount: String? = null,
    @Json(name = "acquisition_mode") val acquisitionMode: String? = null,
    @Json(name = "expiration_text") val expirationText: String? = null,
    @Json(name = "spot_data") val spotData: List<SpotDataResponse>? = null,
    @Json(name = "movie_url") val movieUrl: String? = null,
    @Json(name = "movie_id") val movieId: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "tax") val tax: String? = null,
    @Json(name = "is_purchased") val isPurchased: String? = null,
    @Json(name = "acquisition_dt") val acquisitionDt: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "passcode") val passCode: String? = null,
    @Json(name = "prize_url") val prizeUrl: String? = null,
    @Json(name = "is_webview") val isWebView: String? = null
)
