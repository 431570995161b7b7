/*
 * Holds one optional order identifier, which stays null unless it is given.
 */
package com.ixmero.presentation.component.order.model

data class OrderModel(
    val orderId: String? = null
)
