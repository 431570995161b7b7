/*
 * Holds one prize-room record as a serializable data class whose nullable fields, apart from id,
 * default to null.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * Because id has no default, kotlinx.serialization treats it as required: input without an id key
 * fails to decode, while an explicit null is accepted.
 */
@Serializable
data class PrizeRoom (
    val id: Int?,
    val acquisitionMode: String? = null,
    val imageUrl: String? = null,
    val expirationText: String? = null,
    val placeNm: String? = null,
    val text: String? = null,
    val title: String? = null,
    val passcode: String? = null,
    val acquisitionDt: String? = null,
    val status: Int? = null,
    val prizeUrl: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null,
    val isWebView: String? = null
)
