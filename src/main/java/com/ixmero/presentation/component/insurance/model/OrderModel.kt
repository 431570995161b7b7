/*
 * Mutable order record whose three nullable strings all default to an empty string.
 */
package com.ixmero.presentation.component.insurance.model

data class OrderModel(
    var orderId: String? = "",
    var insuranceId: String? = "",
    var status: String? = "",
)
