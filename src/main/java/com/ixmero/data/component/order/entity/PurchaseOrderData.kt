/*
 * Bundles a purchase's required order key with optional pricing, card, rally and coupon fields,
 * keeping amounts and card dates as strings.
 */
package com.ixmero.data.component.order.entity

import com.ixmero.data.component.coupon.entity.CouponData

data class PurchaseOrderData(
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
    val coupon: CouponData? = null
)
