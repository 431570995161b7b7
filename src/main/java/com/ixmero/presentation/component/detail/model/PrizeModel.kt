/*
 * Carries one prize result (status code, message, pass code, prize URL and purchase details).
 */
package com.ixmero.presentation.component.detail.model

/**
 * Every field defaults to null, and the flags are strings rather than booleans.
 */
data class PrizeModel(
    val status: Int? = null,
    val message: String? = null,
    val passCode: String? = null,
    val prizeUrl: String? = null,
    val isWebView: String? = null,
    val acquisitionDt: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null
)
