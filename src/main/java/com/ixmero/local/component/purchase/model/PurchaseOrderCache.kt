/*
 * Holds one purchase order under a required orderKey; every other field defaults to null, so
 * callers can fill in only what they know.
 */
package com.ixmero.local.component.purchase.model

import com.ixmero.local.component.ixritra.model.purchase.CouponCache

/**
 * Only paymentMethod is a var, so it is the one field that can change after construction.
 */
data class PurchaseOrderCache(
    val orderKey: String,
    val stampRallyId: String? = null,
    val price: String? = null,
    val type: String? = null,
    val tax: String? = null,
    val quantity: String? = null,
    val totalPrice: String? = null,
    var paymentMethod: String? = null,
    val cardNumber: String? = null,
    val cardExpMonth: String? = null,
    val cardExpYear: String? = null,
    val isCourseOptionsChecked: Boolean? = null,
    val coupon: CouponCache? = null
)
