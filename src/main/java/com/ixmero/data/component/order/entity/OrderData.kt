/*
 * Carries only an optional order id, which stays null when absent.
 */
package com.ixmero.data.component.order.entity

data class OrderData(
    val orderId: String? = null,
) {
}
