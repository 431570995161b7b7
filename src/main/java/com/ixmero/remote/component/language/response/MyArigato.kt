/*
 * Holds five strings that Moshi parses from JSON, each matched by the case-sensitive key in its
 * @Json annotation.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Any key missing from the input leaves its property null.
 */
data class MyArigato(
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "Message1")
    val message1: String? = null,
    @Json(name = "LabelTotalAmount")
    val labelTotalAmount: String? = null,
    @Json(name = "LabelSupportHistory")
    val labelSupportHistory: String? = null,
    @Json(name = "LabelTotalQuantity")
    val labelTotalQuantity: String? = null
)
