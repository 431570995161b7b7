/*
 * Pairs a nullable integer result with an optional list of PurchaseHistoryEntity records, both
 * defaulting to null.
 */
package com.ixmero.domain.component.purchase.entity

data class BasePurchaseHistoryEntity(

    val result : Int? = null,
    val data : List<PurchaseHistoryEntity>? = null
)
