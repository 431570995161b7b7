/*
 * Holds the texts for searching by access code, such as the header, buttons, dialogue messages and
 * history labels, and Moshi binds each one to its JSON key through @Json.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * All ten properties are nullable and default to null, so callers must handle any text the JSON
 * leaves out.
 */
data class SearchAccessCode(
    @Json(name = "InputAccessCode")
    val inputAccessCode: String? = null,
    @Json(name = "RetryInputMessage")
    val retryInputMessage: String? = null,
    @Json(name = "ConfirmChangeDialogueMessage")
    val confirmChangeDialogueMessage: String? = null,
    @Json(name = "ConfirmEndSearchDialogueMessage")
    val confirmEndSearchDialogueMessage: String? = null,
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "EndSearchButton")
    val endSearchButton: String? = null,
    @Json(name = "WordSample")
    val wordSample: String? = null,
    @Json(name = "HistoryEmptyMessage")
    val historyEmptyMessage: String? = null,
    @Json(name = "HistoryTitle")
    val historyTitle: String? = null,
    @Json(name = "DecisionButton")
    val decisionButton: String? = null,
)
