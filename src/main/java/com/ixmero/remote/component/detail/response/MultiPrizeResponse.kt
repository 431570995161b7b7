/*
 * Moshi model of a multi-prize block: each snake_case JSON key maps to a nullable, null-defaulted
 * property, and prize holds MultiSubPrizeResponse entries.
 */
package com.ixmero.remote.component.detail.response

import com.squareup.moshi.Json

data class MultiPrizeResponse(
    @Json(name = "stamprally_id") val stampRallyId: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "prize") val prize: List<MultiSubPrizeResponse>? = null
)
