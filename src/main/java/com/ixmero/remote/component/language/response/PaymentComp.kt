/*
 * Holds the title, message and field labels of a payment form, such as card number, expiration
 * date and amount, each read from its exact JSON key.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so an empty JSON object yields an instance with all properties
 * null.
 */
data class PaymentComp(
    @Json(name="Message") val message: String? = null,
    @Json(name="LabelExpirationDate") val labelExpirationDate: String? = null,
    @Json(name="Title") val title: String? = null,
    @Json(name="LabelOption") val labelOption: String? = null,
    @Json(name="LabelSpotSupport") val labelSpotSupport: String? = null,
    @Json(name="LabelPaymentmethod") val labelPaymentmethod: String? = null,
    @Json(name="LabelCardNumber") val labelCardNumber: String? = null,
    @Json(name="LabelAmount") val labelAmount: String? = null
)
