/*
 * Carries the details of a purchase as plain strings plus an optional coupon. Only orderKey is
 * required, and every other field defaults to null.
 */
package com.ixmero.presentation.component.order.model

import com.ixmero.presentation.component.coupon.model.CouponModel

/**
 * Only paymentMethod is a var, so it is the one field that can be reassigned after the object is
 * built.
 */
data class PurchaseOrderModel (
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
    val coupon: CouponModel? = null
)
