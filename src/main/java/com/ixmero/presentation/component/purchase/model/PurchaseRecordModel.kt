/*
 * Pairs a nullable order key with a nullable flag, both defaulting to null.
 */
package com.ixmero.presentation.component.purchase.model

data class PurchaseRecordModel(
    val orderKey: String? = null,
    val hasDisplayed: Boolean? = null
)
