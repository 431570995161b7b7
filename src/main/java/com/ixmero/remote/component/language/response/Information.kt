/*
 * Carries two nullable strings, a header title and a message, mapped from JSON keys.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class Information (
    @Json(name = "HeaderTitle") val headerTitle: String? = null,
    @Json(name = "ZeroInformationMessage") val zeroInformationMessage: String? = null
)
