/*
 * Moshi maps a JSON card payment result onto these nullable fields, using the snake_case names in
 * each @Json annotation; any key missing from the JSON stays null.
 */
package com.ixmero.spottour.ui.payment.model

import com.squareup.moshi.Json

data class CreditCard(

    @Json(name = "result")
    val result: Int? = null,

    @Json(name = "method")
    val method: String? = null,

    @Json(name = "card_num")
    val cardNumber: String? = null,

    @Json(name = "card_exp_month")
    val cardExpMonth: String? = null,

    @Json(name = "card_exp_year")
    val cardExpYear: String? = null,

    @Json(name = "payment_id")
    val paymentId: String? = null,

    @Json(name = "order_id")
    val orderId: String? = null
)
