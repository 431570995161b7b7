/*
 * Holds text strings that Moshi reads from JSON, with each property bound to its capitalized JSON
 * key through the @Json annotation.
 */
package com.ixmero.spottour.ui.home.model.language

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a null JSON value is accepted instead of failing the parse.
 */
data class PriorConfirmation (
    @Json(name = "HeaderTitle") val headerTitle: String?,
    @Json(name = "ImportantConfirmation") val importantConfirmation: String?,
    @Json(name = "ImportantNotesMessage") val importantNotesMessage: String?,
    @Json(name ="Info1") val info1: String?,
    @Json(name ="Link1") val link1: String?,
    @Json(name ="MustRead") val mustRead: String?,
    @Json(name ="MustReadMessage") val mustReadMessage: String?,
    @Json(name ="NextButton") val nextButton: String?,
    @Json(name ="BackButton") val backButton: String?,
    @Json(name ="Url1") val url1: String?
    )
