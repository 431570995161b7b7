/*
 * Envelope with no data field: only result and now_dt are decoded.
 */
package com.ixmero.remote.component.detail.response

import com.squareup.moshi.Json

data class BaseSetSpotResponse(
    @Json(name = "result")
    val result: Int? = null,
    @Json(name = "now_dt")
    val nowDt: String? = null
)
