/*
 * Top-level user location reply: result code, location data and server time, each nullable with a
 * null default.
 */
package com.ixmero.remote.component.location.response

import com.squareup.moshi.Json

data class BaseUserLocationResponse(
    @Json(name = "result") val result: Int? = null,
    @Json(name = "data") val data: UserLocationResponse? = null,
    @Json(name = "now_dt") val nowDt: String? = null
)
