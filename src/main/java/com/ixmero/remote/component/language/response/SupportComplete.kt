/*
 * Maps the JSON keys HeaderTitle, Message1 and Message2 through Moshi into nullable strings that
 * default to null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class SupportComplete(
    @Json(name = "Message2")
    val message2: String? = null,

    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,

    @Json(name = "Message1")
    val message1: String? = null
)
