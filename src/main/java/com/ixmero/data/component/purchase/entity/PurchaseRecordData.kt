/*
 * Pairs an order key with a nullable displayed flag; both default to null.
 */
package com.ixmero.data.component.purchase.entity

data class PurchaseRecordData(
    val orderKey: String? = null,
    val hasDisplayed: Boolean? = null
)
