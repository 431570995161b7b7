/*
 * Holds one purchase's order, recipient, kana name readings, shipping address and print details as
 * nullable, mutable strings, each defaulting to empty rather than null.
 */
package com.ixmero.presentation.component.ixritra.model.purchase

/**
 * As a data class, equality, hashing and copy cover all sixteen fields, so changing any var alters
 * its hash.
 */
data class PurchaseIxriTraModel(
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
    var phoneNumber: String? = "", // TEL
    var printType: String? = "",
    var printCount: String? = "",
    var buildingName: String? = "",
    var houseNumber: String? = ""
)
