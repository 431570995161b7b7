/*
 * Holds the amounts, card fields and optional coupon for one purchase; only orderKey is required,
 * and every other field defaults to null.
 */
package com.ixmero.domain.component.order.entity

import com.ixmero.domain.component.coupon.entity.CouponEntity

/**
 * Amounts are kept as strings; paymentMethod is the only var, so it can change after construction.
 */
data class PurchaseOrderEntity(
    val orderKey: String,
    val stampRallyId: String? = null,
    val type: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val quantity: String? = null,
    val totalPrice: String? = null,
    var paymentMethod: String? = null,
    val cardNumber: String? = null,
    val cardExpMonth: String? = null,
    val cardExpYear: String? = null,
    val isCourseOptionsChecked: Boolean? = null,
    val coupon: CouponEntity? = null,
)
