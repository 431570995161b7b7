/*
 * Reads order_id from an order reply's data object as orderId, nullable.
 */
package com.ixmero.remote.component.order.response

import com.squareup.moshi.Json

data class OrderResponse(
    @Json(name = "order_id")
    val orderId: String? = null,
)
