/*
 * Moshi maps five capitalised JSON keys, such as NextButton and Title, onto these nullable
 * strings.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Absent keys fall back to null.
 */
data class NoticeMatters(
    @Json(name = "NextButton")
    val nextButton: String? = null,
    @Json(name = "Message")
    val message: String? = null,
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "Caution")
    val caution: String? = null,
    @Json(name = "Title")
    val title: String? = null
)
