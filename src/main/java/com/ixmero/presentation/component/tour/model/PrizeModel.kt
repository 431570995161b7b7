/*
 * Holds prize display, acquisition, link and purchase fields; status is the only integer, and
 * every field is nullable with a null default.
 */
package com.ixmero.presentation.component.tour.model

data class PrizeModel (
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
val isWebView: String? = null,
)
