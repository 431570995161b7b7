/*
 * Carries coupon data as five nullable Strings that default to null, so value and limitPrice are
 * text, not numbers.
 */
package com.ixmero.domain.component.ixritra.entity.purchase

data class CouponEntity(
    val couponType: String? = null,
    val valueType: String? = null,
    val value: String? = null,
    val label: String? = null,
    val limitPrice: String? = null
)
