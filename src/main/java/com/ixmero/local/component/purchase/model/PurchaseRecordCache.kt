/*
 * Pairs an orderKey with a nullable flag for whether it was displayed.
 */
package com.ixmero.local.component.purchase.model

data class PurchaseRecordCache(
    val orderKey: String? = null,
    val hasDisplayed: Boolean? = null
)
