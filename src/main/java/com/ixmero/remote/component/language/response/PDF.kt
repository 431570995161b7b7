/*
 * Moshi fills two nullable strings from the HeaderTitle and Close keys.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class PDF(
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "Close")
    val close: String? = null
)
