/*
 * Pairs an optional CouponModel with a nullable result and nowDt, all null by default.
 */
package com.ixmero.presentation.component.coupon.model

data class BaseCouponModel(
    val result: Int? = null,
    val data : CouponModel? = null,
    val nowDt: String? = null,
)
