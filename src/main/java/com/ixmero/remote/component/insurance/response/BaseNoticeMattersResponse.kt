/*
 * Moshi-mapped envelope holding a notice payload, a server timestamp string and a numeric result.
 */
package com.ixmero.remote.component.insurance.response

import com.squareup.moshi.Json

data class BaseNoticeMattersResponse(
    @Json(name = "data")
    val response: NoticeMattersResponse?,
    @Json(name = "now_dt")
    val nowDt: String?,
    @Json(name = "result")
    val result: Int?
)
