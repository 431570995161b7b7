/*
 * Pairs an optional PrizeModel with a nullable result and nowDt, each null by default.
 */
package com.ixmero.presentation.component.detail.model

data class BasePrizeModel(
    val result: Int? = null,
    val data : PrizeModel? = null,
    val nowDt: String? = null,
)
