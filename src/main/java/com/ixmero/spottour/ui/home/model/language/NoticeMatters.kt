/*
 * Carries the header, title, message, caution and next-button text that Moshi decodes from JSON,
 * each null when its key is missing.
 */
package com.ixmero.spottour.ui.home.model.language

import com.squareup.moshi.Json

data class NoticeMatters(
    @Json(name = "HeaderTitle")
    val headerTitle: String?,
    @Json(name = "Message")
    val message: String?,
    @Json(name = "NextButton")
    val nextButton: String?,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "Caution")
    val caution: String?,
)
