/*
 * Holds one order's item, pricing, coupon and card payment details as a single Serializable value
 * object.
 */
package com.ixmero.spottour.ui.payment.model

import java.io.Serializable

/**
 * Amounts are kept as strings rather than numbers, defaults are empty strings or null, and the var
 * fields can be set after construction.
 */
data class Order(
    var orderId: String? = "",
    val type: String = "",
    var price: String = "",
    val tax: String = "",
    val quantity: String = "",
    val totalPrice: String = "",
    val couponCode: String? = "",
    var coupon: Coupon? = null,
    var stampRallyId: String? = "",
    var paymentId: String? = null,
    var paymentMethod: String? = null,
    var cardNumber: String? = null,
    var cardExpMonth: String? = null,
    var cardExpYear: String? = null,
    var prizeId: String? = null,
    var isCourseOptionsChecked: Boolean = false
) : Serializable
