/*
 * Holds one order's key, date, buyer names, shipping details and print list as mutable fields.
 * Each field defaults to an empty string, zero or an empty list, so an instance can be built with
 * no arguments.
 */
package com.ixmero.spottour.ui.ixritra.model

import java.util.ArrayList

data class PurchaseIxriTraJson(
    var orderKey: String? = "",
    var country: String? = "",
    var orderDateTime: String? = "",
    var lastName: String? = "",
    var firstName: String? = "",
    var lastNameKana: String? = "",
    var firstNameKana: String? = "",
    var shippingMethod: Int? = 0,
    var postalCode: String? = "",
    var name: String? = "",
    var address: String? = "",
    var phoneNumber: String? = "",
    var printList: List<PrintList> = ArrayList()
)
