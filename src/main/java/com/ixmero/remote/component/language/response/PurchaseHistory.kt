/*
 * Holds three optional strings that Moshi reads from the JSON keys "LabelDate", "EmptyMessage" and
 * "LabelAmount", each left null when its key is absent.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class PurchaseHistory(
    @Json(name = "LabelDate")
    val labelDate: String? = null,
    @Json(name = "EmptyMessage")
    val emptyMessage: String? = null,
    @Json(name = "LabelAmount")
    val labelAmount: String? = null,
)
