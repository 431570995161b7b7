/*
 * Mutable order record tying an order id to an insurance id and status, each defaulting to an
 * empty string rather than null.
 */
package com.ixmero.domain.component.insurance.entity

data class OrderEntity(
    var orderId: String? = "",
    var insuranceId : String? = "",
    var status : String? = ""
)
