/*
 * Carries strings that Moshi parses from the JSON keys Title, Button, Comments, Message1,
 * Message2, Message2Comments and Message3.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class StampgetDialog(
    @Json(name = "Message3")
    val message3: String? = null,

    @Json(name = "Message2")
    val message2: String? = null,

    @Json(name = "Message2Comments")
    val message2Comments: String? = null,

    @Json(name = "Message1")
    val message1: String? = null,

    @Json(name = "Button")
    val button: String? = null,

    @Json(name = "Comments")
    val comments: String? = null,

    @Json(name = "Title")
    val title: String? = null
)
