/*
 * Envelope pairing a nullable CouponData payload with an Int result and a nowDt string; every
 * field defaults to null.
 */
package com.ixmero.data.component.coupon.entity

data class BaseCouponData(
    val result: Int? = null,
    val data: CouponData? = null,
    val nowDt: String? = null
)
