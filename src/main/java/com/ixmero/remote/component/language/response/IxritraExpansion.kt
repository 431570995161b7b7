/*
 * Moshi fills these two nullable strings from the "Message" and "Title" keys.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class IxritraExpansion(
    @Json(name = "Message")
    val message: String? = null,
    @Json(name = "Title")
    val title: String? = null
)
