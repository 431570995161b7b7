/*
 * Holds language code lists for ios and android; either may be absent and null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class LanguageCodeResponse(
    @Json(name = "ios") val ios: List<String>? = null,
    @Json(name = "android") val android: List<String>? = null
)
