/*
 * Carries a prize result: numeric status, message, pass code, link and purchase details.
 */
package com.ixmero.data.component.detail.entity

/**
 * Every field defaults to null; only status is an Int, while the flags and amounts are strings.
 */
data class PrizeData(
    val status: Int? = null,
    val message: String? = null,
    val passCode: String? = null,
    val prizeUrl :String? = null,
    val isWebView : String? = null,
    val acquisitionDt : String? = null,
    val price :String? = null,
    val tax :String? = null,
    val isPurchased :String? = null
)
