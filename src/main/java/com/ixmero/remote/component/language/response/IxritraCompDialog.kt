/*
 * Carries a dialog's titles, info text and two button labels; with defaults applied, a key absent
 * from the JSON leaves its property null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class IxritraCompDialog(
    @Json(name="button2") val button2: String? = null,
    @Json(name="Title1") val title1: String? = null,
    @Json(name="Info") val info: String? = null,
    @Json(name="button1") val button1: String? = null,
    @Json(name="Title2") val title2: String? = null
)
