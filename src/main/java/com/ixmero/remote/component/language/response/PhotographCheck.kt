/*
 * Moshi fills three nullable strings from the @Json keys; any unset value stays null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class PhotographCheck(
    @Json(name = "Message")
    val message: String? = null,
    @Json(name = "CheckMessage")
    val checkMessage: String? = null,
    @Json(name = "Title")
    val title: String? = null
)
