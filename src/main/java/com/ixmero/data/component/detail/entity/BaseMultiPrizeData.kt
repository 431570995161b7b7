/*
 * Envelope pairing a nullable MultiPrizeData payload with an Int result and nowDt string.
 */
package com.ixmero.data.component.detail.entity

data class BaseMultiPrizeData(
    val result: Int? = null,
    val data: MultiPrizeData? = null,
    val nowDt: String? = null
)
