/*
 * Holds eight optional strings that Moshi parses from one JSON object, each bound to its payload
 * key by the @Json annotation above it.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is a nullable String with a null default, so a key missing from the JSON leaves
 * that field null.
 */
data class PriorConfirmation(
    @Json(name = "MustReadMessage")
    val mustReadMessage: String? = null,
    @Json(name = "ImportantNotesMessage")
    val importantNotesMessage: String? = null,
    @Json(name = "NextButton")
    val nextButton: String? = null,
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "MustRead")
    val mustRead: String? = null,
    @Json(name = "Info1")
    val info1: String? = null,
    @Json(name = "ImportantNotes")
    val importantNotes: String? = null,
    @Json(name = "ImportantConfirmation")
    val importantConfirmation: String? = null,
)
