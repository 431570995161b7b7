/*
 * Serializable coupon record; every field defaults to null, and value and limitPrice are held as
 * strings, not numbers.
 */
package com.ixmero.database.model.ixritra.purchase

import kotlinx.serialization.Serializable

@Serializable
data class CouponRoom(
    val coupon_id: Int? = null,
    val couponType: String? = null,
    val valueType: String? = null,
    val value: String? = null,
    val label: String? = null,
    val limitPrice: String? = null
)
