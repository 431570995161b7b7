package com.ixmero.database.model.ixritra.purchase

import kotlinx.serialization.Serializable

/**
 * A photo-book order (row of the purchase_ixritra table; also kept inside a printing row).
 */
@Serializable
data class PurchaseIxriTraRoom(
    val purchaseId: String? = null,
    val orderKey: String? = null,
    val country: String? = null,
    val orderDateTime: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val lastNameKana: String? = null,
    val firstNameKana: String? = null,
    val shippingMethod: String? = null,
    val postalCode: String? = null,
    val name: String? = null,
    val address: String? = null,
    val phoneNumber: String? = null,
    val printType: String? = null,
    val printCount: String? = null,
    val stamprally_id: String? = null,
    val type: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val quantity: String? = null,
    val total: String? = null,
    val total_tax: String? = null,
    val coupon: CouponRoom? = null,
    val limited_price: String? = null,
    val buildingName: String? = null,
    val houseNumber: String? = null,
)
