/*
 * Immutable coupon record; all six fields default to null, and value and limitPrice are held as
 * strings.
 */
package com.ixmero.local.component.ixritra.model.purchase

data class CouponCache(
    val coupon_id: Int? = null,
    val couponType: String? = null,
    val valueType: String? = null,
    val value: String? = null,
    val label: String? = null,
    val limitPrice: String? = null,
)
