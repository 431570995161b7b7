/*
 * Holds eleven strings that Moshi parses from one JSON object, matching each property by its @Json
 * key, so the order of declaration need not follow the key numbering.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a partial object still parses.
 */
data class NoticeCompleted(
    @Json(name = "Message6")
    val message6: String? = null,
    @Json(name = "Caution1")
    val caution1: String? = null,
    @Json(name = "Message5")
    val message5: String? = null,
    @Json(name = "Message4")
    val message4: String? = null,
    @Json(name = "Message3")
    val message3: String? = null,
    @Json(name = "Message2")
    val message2: String? = null,
    @Json(name = "Button1")
    val button1: String? = null,
    @Json(name = "Message1")
    val message1: String? = null,
    @Json(name = "Button3")
    val button3: String? = null,
    @Json(name = "Question")
    val question: String? = null,
    @Json(name = "Button2")
    val button2: String? = null
)
