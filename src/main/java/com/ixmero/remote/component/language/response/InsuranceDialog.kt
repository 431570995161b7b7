/*
 * Holds dialog text mapped from JSON: a title, numbered messages and two buttons, all nullable and
 * null by default.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class InsuranceDialog (
    @Json(name = "Message5") val message5: String? = null,
    @Json(name = "Message4") val message4: String? = null,
    @Json(name = "Message3") val message3: String? = null,
    @Json(name = "button3") val button3: String? = null,
    @Json(name = "Message2") val message2: String? = null,
    @Json(name = "Message1") val message1: String? = null,
    @Json(name = "Title") val title: String? = null,
    @Json(name = "button1") val button1: String? = null,
    @Json(name = "Message\uff16") val message: String? = null
)
