/*
 * Nullable Moshi envelope whose data field is typed as a MultiPrizeResponse, so Moshi decodes the
 * payload directly.
 */
package com.ixmero.remote.component.detail.response

import com.squareup.moshi.Json

data class BaseMultiPrizeResponse(
    @Json(name = "result")
    val result: Int? = null,
    @Json(name = "data")
    val data: MultiPrizeResponse? = null,
    @Json(name = "now_dt")
    val nowDt: String? = null
)
