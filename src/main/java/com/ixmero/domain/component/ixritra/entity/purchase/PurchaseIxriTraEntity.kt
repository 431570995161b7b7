package com.ixmero.domain.component.ixritra.entity.purchase

import com.ixmero.domain.component.coupon.entity.CouponEntity

/**
 * Mutable holder for one ixritra purchase. Every field except coupon defaults to an empty string
 * rather than null, so reading before assignment yields "", while coupon alone starts null.
 * Amounts and counts are strings, so arithmetic requires parsing first.
 */
data class PurchaseIxriTraEntity(
    var stamprally_id: String? = "",

    var type: String? = "",

    var price: String? = "",

    var tax: String? = "",

    var quantity: String? = "",

    var total: String? = "",

    var total_tax: String? = "",

    var coupon: CouponEntity? = null,

    var limited_price: String? = "",

    var orderID: String? = "",

    var orderKey: String? = "",

    var country: String? = "",

    var orderDateTime: String? = "",

    var lastName: String? = "",

    var firstName: String? = "",

    var lastNameKana: String? = "",

    var firstNameKana: String? = "",

    var shippingMethod: String? = "",

    var postalCode: String? = "",

    var name: String? = "",

    var address: String? = "",

    var phoneNumber: String? = "",

    var printType: String? = "",

    var printCount: String? = "",

    var buildingName: String? = "",

    var houseNumber: String? = ""


)
