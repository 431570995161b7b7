/*
 * Moshi fills these eight optional strings from the capitalised JSON keys named in each @Json
 * annotation.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Each property defaults to null, so a missing key leaves it null.
 */
data class NoticeDitail(
    @Json(name = "Message6")
    val message6: String? = null,
    @Json(name = "Message5")
    val message5: String? = null,
    @Json(name = "Message4")
    val message4: String? = null,
    @Json(name = "Ditail")
    val ditail: String? = null,
    @Json(name = "Message3")
    val message3: String? = null,
    @Json(name = "Message2")
    val message2: String? = null,
    @Json(name = "Message1")
    val message1: String? = null,
    @Json(name = "Caution")
    val caution: String? = null
)
