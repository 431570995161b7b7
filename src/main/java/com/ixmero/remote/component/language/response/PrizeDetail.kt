/*
 * Holds a set of optional display strings decoded by Moshi from one JSON object, with each
 * property bound to one JSON key through its @Json name. The class has no logic of its own, so
 * callers read the properties directly and must handle null for any text the payload omits. As a
 * data class, two instances with the same strings are equal and copy() can override single
 * entries.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a JSON object that lacks a key, or holds an explicit null,
 * still decodes, and that property stays null. Key matching is exact and case-sensitive:
 * "digitalPrizeWebViewHeaderTitle" starts lowercase while the other keys start uppercase.
 */
data class PrizeDetail(
        @Json(name = "PrizeBackButton") val prizeBackButton: String? = null,
        @Json(name = "PrizeAcceptErrorRetry") val prizeAcceptErrorRetry: String? = null,
        @Json(name = "DialogueAcceptPlaceMessage") val dialogueAcceptPlaceMessage: String? = null,
        @Json(name = "PrizeButtonAccepted") val prizeButtonAccepted: String? = null,
        @Json(name = "StatusPrizeKakutoku") val statusPrizeKakutoku: String? = null,
        @Json(name = "Android6xPrizeAcceptErrorMessage") val android6xPrizeAcceptErrorMessage: String? = null,
        @Json(name = "ToPassCode") val toPassCode: String? = null,
        @Json(name = "AcceptDoneMessage") val acceptDoneMessage: String? = null,
        @Json(name = "Caption") val caption: String? = null,
        @Json(name = "digitalPrizeWebViewHeaderTitle") val digitalPrizeWebViewHeaderTitle: String? = null,
        @Json(name = "PrizeAcceptErrorCancel") val prizeAcceptErrorCancel: String? = null,
        @Json(name = "ExpirationdateoftheprizeLabel") val expirationdateoftheprizeLabel: String? = null,
        @Json(name = "AcceptPlace") val acceptPlace: String? = null,
        @Json(name = "StatusPrizeMikakutoku") val statusPrizeMikakutoku: String? = null,
        @Json(name = "HeaderTitle") val headerTitle: String? = null,
        @Json(name = "PrizeButtonCanAccept") val prizeButtonCanAccept: String? = null,
        @Json(name = "PrizeAcceptErrorMessageGPS") val prizeAcceptErrorMessageGPS: String? = null,
        @Json(name = "ExpirationdateAnnotation") val expirationdateAnnotation: String? = null,
        @Json(name = "PrizeAcceptErrorMessage") val prizeAcceptErrorMessage: String? = null,
        @Json(name = "PrizeGiveMessage") val prizeGiveMessage: String? = null,
        @Json(name = "BeaconReceivingMessage") val beaconReceivingMessage: String? = null,
        @Json(name = "DialogueAcceptPlaceTitle") val dialogueAcceptPlaceTitle: String? = null,
        @Json(name = "VewprizeButton") val vewprizeButton: String? = null,
        @Json(name = "AcquisitiondateandtimeLabel") val acquisitiondateandtimeLabel: String? = null
)
