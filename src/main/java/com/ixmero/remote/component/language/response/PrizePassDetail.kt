/*
 * Holds ten optional strings that Moshi reads from one JSON object, with each @Json name giving
 * the exact, case-sensitive key that the property maps to.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Because every property defaults to null, an instance can be built with no arguments, and copy()
 * can replace single strings.
 */
data class PrizePassDetail(
    @Json(name = "PrizeAcceptMessage")
    val prizeAcceptMessage: String? = null,
    @Json(name = "PrizePassAnnotationMessage")
    val prizePassAnnotationMessage: String? = null,
    @Json(name = "PrizeAcceptSuccessMessage")
    val prizeAcceptSuccessMessage: String? = null,
    @Json(name = "DialogueAcceptPlaceMessage")
    val dialogueAcceptPlaceMessage: String? = null,
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "PrizePassAcceptMessage")
    val prizePassAcceptMessage: String? = null,
    @Json(name = "PrizeAcceptErrorMessage")
    val prizeAcceptErrorMessage: String? = null,
    @Json(name = "AcceptButton")
    val acceptButton: String? = null,
    @Json(name = "Caption")
    val caption: String? = null,
    @Json(name = "DoneButton")
    val doneButton: String? = null
)
