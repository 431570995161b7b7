/*
 * Holds string values that Moshi reads from a JSON object into HowToUse, with one property for
 * each key named in @Json.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Page text comes as three numbered title and message pairs. Each field defaults to null, so a
 * missing key stays null.
 */
data class HowToUse(
    @Json(name = "HowToNextButton") val howToNextButton: String? = null,
    @Json(name = "HeaderTitle") val headerTitle: String? = null,
    @Json(name = "HowToExitButton") val howToExitButton: String? = null,
    @Json(name = "PageTitle1") val pageTitle1: String? = null,
    @Json(name = "PageMessage3") val pageMessage3: String? = null,
    @Json(name = "PageTitle2") val pageTitle2: String? = null,
    @Json(name = "PageMessage2") val pageMessage2: String? = null,
    @Json(name = "PageMessage1") val pageMessage1: String? = null,
    @Json(name = "PageTitle3") val pageTitle3: String? = null,
    @Json(name = "HowToSkipButton") val howToSkipButton: String? = null
)
