/*
 * Holds an integer result code and optional order data, both defaulting to null.
 */
package com.ixmero.data.component.order.entity

data class BaseOrderData(
    val result: Int? = null,
    val data: OrderData? = null,
)
