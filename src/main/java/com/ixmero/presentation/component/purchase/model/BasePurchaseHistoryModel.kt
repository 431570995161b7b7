/*
 * Pairs a nullable integer result with a nullable list of purchase entries.
 */
package com.ixmero.presentation.component.purchase.model

data class BasePurchaseHistoryModel(
    val result: Int? = null,

    val data: List<PurchaseHistoryModel>? = null
)
