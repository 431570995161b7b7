/*
 * Wraps a purchase-history reply: an integer result code plus a nullable item list.
 */
package com.ixmero.remote.component.purchase.response

data class BasePurchaseHistoryResponse (
    val result: Int? = null,
    val data: List<PurchaseHistoryResponse>? = null
)
