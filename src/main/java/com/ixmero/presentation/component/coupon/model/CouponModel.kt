/*
 * Holds five nullable strings, all defaulting to null, so an empty constructor works.
 */
package com.ixmero.presentation.component.coupon.model

data class CouponModel (
    val couponType : String? = null,
    val valueType : String? = null,
    val value : String? = null,
    val label : String? = null,
    val limitPrice : String? = null,
)
