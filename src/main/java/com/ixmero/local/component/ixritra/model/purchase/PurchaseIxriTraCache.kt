/*
 * Holds one purchase's amounts, coupon, order identifiers, buyer name and shipping and print
 * details as mutable, mostly nullable strings.
 */
package com.ixmero.local.component.ixritra.model.purchase

/**
 * Every field has a default, so an empty instance can be built without arguments. All fields
 * except coupon start as empty strings, and orderID is the only field that cannot be null.
 */
data class PurchaseIxriTraCache(
    var stamprally_id: String? = "",
    var type: String? = "",
    var price: String? = "",
    var tax: String? = "",
    var quantity: String? = "",
    var total: String? = "",
    var total_tax: String? = "",
    var coupon: CouponCache? = null,
    var limited_price: String? = "",
    var orderID: String = "",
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
