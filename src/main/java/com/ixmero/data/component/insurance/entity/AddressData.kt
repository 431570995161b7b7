/*
 * Mutable address fields that default to empty strings but also accept null.
 */
package com.ixmero.data.component.insurance.entity

data class AddressData(
    var state: String? = "",
    var city: String? = "",
    var address1: String? = "",
    var address2: String? = "",
)
