/*
 * Serializable order record where only orderKey is required; stamp rally, type, price, tax,
 * quantity, total, payment and card fields are nullable strings defaulting to null, alongside an
 * optional coupon.
 */
package com.ixmero.database.model.purchase

import com.ixmero.database.model.ixritra.purchase.CouponRoom
import kotlinx.serialization.Serializable

/**
 * isCourseOptionsChecked is the only var, so it alone can change after construction.
 */
@Serializable
data class PurchaseOrderRoom(
    val orderKey: String,
    val stampRallyId: String? = null,
    val type: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val quantity: String? = null,
    val totalPrice: String? = null,
    val paymentMethod: String? = null,
    val cardNumber: String? = null,
    val cardExpMonth: String? = null,
    val cardExpYear: String? = null,
    var isCourseOptionsChecked: Boolean? = null,
    val coupon: CouponRoom? = null,
)
