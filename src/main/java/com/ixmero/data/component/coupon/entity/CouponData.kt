/*
 * Holds coupon fields as nullable strings, including numeric-looking value and limitPrice, mapped
 * through Moshi @Json names from snake_case keys such as coupon_type and limit_price; each field
 * defaults to null.
 */
package com.ixmero.data.component.coupon.entity

import com.squareup.moshi.Json

data class CouponData(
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
