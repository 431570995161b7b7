/*
 * Envelope pairing a nullable PrizeData payload with an Int result and nowDt string.
 */
package com.ixmero.data.component.detail.entity

data class BasePrizeData(
    val result: Int? = null,
    val data: PrizeData? = null,
    val nowDt: String? = null
)
