/*
 * Holds purchase, pricing, tax, shipping and generation settings as nullable strings, each null by
 * default.
 */
package com.ixmero.local.component.tour.model

data class IxriTraCache(
    val isPurchased: String? = null,
    val price: String? = null,
    val priceHardcover: String? = null,
    val shippingCost: String? = null,
    val tax: String? = null,
    val makeInterval: String? = null,
    val lastGeneratedDate: String? = null
)
