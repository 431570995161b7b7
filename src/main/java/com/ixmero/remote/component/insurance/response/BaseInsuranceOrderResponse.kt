/*
 * Wraps an insurance order under data, with the server time, an error message and a result code.
 */
package com.ixmero.remote.component.insurance.response

import com.squareup.moshi.Json

data class BaseInsuranceOrderResponse(
    @Json(name = "data")
    val response: OrderResponse?,
    @Json(name = "now_dt")
    val nowDt: String?,
    @Json(name = "err_msg")
    val errMsg: String?,
    @Json(name = "result")
    val result: Int?
)
