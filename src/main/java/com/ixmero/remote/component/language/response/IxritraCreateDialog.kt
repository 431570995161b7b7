/*
 * Moshi fills these four nullable strings from the @Json keys, which are case-sensitive, for
 * example "Title1".
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class IxritraCreateDialog(
    @Json(name = "button")
    val button: String? = null,
    @Json(name = "Title1")
    val title1: String? = null,
    @Json(name = "Info")
    val info: String? = null,
    @Json(name = "Title2")
    val title2: String? = null
)
