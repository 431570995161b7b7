/*
 * Holds strings Moshi decodes from a language response, binding each capitalized JSON key to a
 * nullable property.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Amount, Total and Tax are Strings, so any arithmetic needs explicit parsing.
 */
data class SpotSupport(
    @Json(name = "NextButton") val nextButton: String? = null,
    @Json(name = "Message2") val message2: String? = null,
    @Json(name = "HeaderTitle") val headerTitle: String? = null,
    @Json(name = "Message1") val message1: String? = null,
    @Json(name = "Amount") val amount: String? = null,
    @Json(name = "Total") val total: String? = null,
    @Json(name = "EnterCustomAmount") val enterCustomAmount: String? = null,
    @Json(name = "Tax") val tax: String? = null
)
