/*
 * Moshi maps the NextButton and HeaderTitle JSON keys onto two nullable strings.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class Orderinfo(
    @Json(name = "NextButton")
    val nextButton: String? = null,
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null
)
