/*
 * Has the same shape as the coupon wrapper, but its data is an optional MultiPrizeModel.
 */
package com.ixmero.presentation.component.detail.model

data class BaseMultiPrizeModel(
    val result: Int? = null,
    val data : MultiPrizeModel? = null,
    val nowDt: String? = null,
)
