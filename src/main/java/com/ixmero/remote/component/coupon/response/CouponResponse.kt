/*
 * Moshi model of one coupon mapped from snake_case JSON keys; value and limitPrice are kept as
 * strings, so callers parse them.
 */
package com.ixmero.remote.component.coupon.response

import com.squareup.moshi.Json

data class CouponResponse(
    @Json(name = "coupon_type")
    val couponType: String? = null,
    @Json(name = "value_type")
    val valueType: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "limit_price")
    val limitPrice: String? = null
)
