/*
 * Nullable Moshi envelope whose data field decodes straight into a single PrizeResponse.
 */
package com.ixmero.remote.component.detail.response

import com.squareup.moshi.Json

data class BasePrizeResponse(
    @Json(name = "result")
    val result: Int? = null,
    @Json(name = "data")
    val data: PrizeResponse? = null,
    @Json(name = "now_dt")
    val nowDt: String? = null
)
