/*
 * Carries detail, caution and price strings that Moshi decodes from JSON for one notice.
 */
package com.ixmero.spottour.ui.home.model.language

import com.squareup.moshi.Json

/**
 * Keys match case-sensitively, so the lowercase "caution" and "message6" must appear exactly so in
 * the JSON; a missing key decodes as null.
 */
data class NoticeDitail(
    @Json(name = "Caution1")
    val caution1: String?,
    @Json(name = "Caution2")
    val caution2: String?,
    @Json(name = "Ditail")
    val ditail: String?,
    @Json(name = "Message1")
    val message1: String?,
    @Json(name = "Message2")
    val message2: String?,
    @Json(name = "Message3")
    val message3: String?,
    @Json(name = "Message4")
    val message4: String?,
    @Json(name = "Message5")
    val message5: String?,
    @Json(name = "Price1")
    val price1: String?,
    @Json(name = "PriceFee")
    val priceFee: String?,
    @Json(name = "caution")
    val caution: String?,
    @Json(name = "message6")
    val message6: String?
)
