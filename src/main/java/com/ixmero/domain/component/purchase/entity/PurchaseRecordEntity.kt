/*
 * Pairs an order key with a nullable displayed flag, both defaulting to null.
 */
package com.ixmero.domain.component.purchase.entity

data class PurchaseRecordEntity(
    val orderKey: String? = null,
    val hasDisplayed: Boolean? = null
)
