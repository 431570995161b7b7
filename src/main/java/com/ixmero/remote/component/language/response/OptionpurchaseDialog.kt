/*
 * Moshi reads five capitalised JSON keys into these nullable strings: a title and message each for
 * tourcard and limitedinfo, plus one general message.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class OptionpurchaseDialog(
    @Json(name = "TourcardMessage")
    val tourcardMessage: String? = null,
    @Json(name = "Message")
    val message: String? = null,
    @Json(name = "TourcardTitle")
    val tourcardTitle: String? = null,
    @Json(name = "LimitedinfoTitle")
    val limitedinfoTitle: String? = null,
    @Json(name = "LimitedinfoMessage")
    val limitedinfoMessage: String? = null
)
