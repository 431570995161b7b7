/*
 * Holds one coupon's fields, each nullable and defaulting to null; value and limitPrice are
 * strings, not numbers.
 */
package com.ixmero.data.component.ixritra.entity.purchase

data class CouponData(
    val coupon_id: Int? = null,
    val couponType: String? = null,
    val valueType: String? = null,
    val value: String? = null,
    val label: String? = null,
    val limitPrice: String? = null
)
