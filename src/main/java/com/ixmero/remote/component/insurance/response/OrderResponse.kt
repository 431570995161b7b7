/*
 * Holds an insurance order reply decoded by Moshi, which maps the snake_case JSON keys onto the
 * properties; toString lists all three values.
 */
package com.ixmero.remote.component.insurance.response

import com.squareup.moshi.Json

data class OrderResponse(
    @Json(name = "order_id") var orderId: String? = "",
    @Json(name = "insurance_id") var insuranceId: String? = "",
    @Json(name = "status") var status: String? = null
)
{
    /**
     * A null value prints as the text null, while the default empty strings print as nothing
     * between the separators.
     */
    override fun toString(): String = buildString {
        append("OrderResponse(")
        append("orderId=").append(orderId).append(", ")
        append("insuranceId=").append(insuranceId).append(", ")
        append("status=").append(status)
        append(")")
    }
}
