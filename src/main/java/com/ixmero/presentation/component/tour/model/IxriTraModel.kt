/*
 * Holds purchase flag, pricing, interval and generation-date fields as nullable strings, each null
 * unless set.
 */
package com.ixmero.presentation.component.tour.model

data class IxriTraModel(
    val isPurchased: String? = null,
    val price: String? = null,
    val priceHardcover: String? = null,
    val shippingCost: String? = null,
    val tax: String? = null,
    val makeInterval: String? = null,
    val lastGeneratedDate: String? = null
)
