/*
 * Pairs a nullable integer result with an optional OrderModel payload, both null by default.
 */
package com.ixmero.presentation.component.order.model

data class BaseOrderModel(
    val result: Int? = null,
    val data: OrderModel? = null
)
