/*
 * Carries a prize result: a numeric status and message plus access and purchase fields.
 */
package com.ixmero.domain.component.detail.entity

/**
 * Unlike MultiSubPrizeEntity, status is an Int here and every property is read-only.
 */
data class PrizeEntity(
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
