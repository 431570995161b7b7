/*
 * Moshi reply envelope; data is untyped (Any), and every field is nullable with a null default.
 */
package com.ixmero.remote.component.coupon.response

import com.squareup.moshi.Json

data class BaseCouponResponse(
    @Json(name = "result")
    val result: Int? = null,
    @Json(name = "data")
    val data: Any? = null,
    @Json(name = "now_dt")
    val nowDt: String? = null
)
