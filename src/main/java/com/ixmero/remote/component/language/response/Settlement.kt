/*
 * Holds a header title and text, parsed by Moshi from JSON.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class Settlement(
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "Text")
    val text: String? = null
)
