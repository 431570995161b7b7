/*
 * Moshi envelope wrapping a JoinTourStatusResponse in data, beside the result code and now_dt
 * string; all fields are nullable.
 */
package com.ixmero.remote.component.detail.response

import com.squareup.moshi.Json

data class BaseJoinTourStatusResponse(
    @Json(name = "result")
    val result: Int? = null,
    @Json(name = "data")
    val data: JoinTourStatusResponse? = null,
    @Json(name = "now_dt")
    val nowDt: String? = null,
)
