/*
 * Groups purchase state and pricing values, all as nullable strings that default to null.
 */
package com.ixmero.service.model.tour

data class IxriTraService(
    val isPurchased: String? = null,
    val price: String? = null,
    val priceHardcover: String? = null,
    val shippingCost: String? = null,
    val tax: String? = null
)
