/*
 * Pairs an optional MultiPrizeCache with an integer result and a nowDt string; each field defaults
 * to null.
 */
package com.ixmero.local.component.detail.model

data class BaseMultiPrizeCache(
    val result: Int? = null,
    val data: MultiPrizeCache? = null,
    val nowDt: String? = null
)
