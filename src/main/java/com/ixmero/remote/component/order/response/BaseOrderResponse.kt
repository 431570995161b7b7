/*
 * Maps an order reply: an integer result and a nested OrderResponse, both nullable.
 */
package com.ixmero.remote.component.order.response

import com.squareup.moshi.Json

data class BaseOrderResponse(
    @Json(name = "result")
    val result: Int? = null,
    @Json(name = "data")
    val data: OrderResponse? = null
)
