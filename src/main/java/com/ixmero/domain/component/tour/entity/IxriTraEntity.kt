/*
 * Holds purchase, price, shipping, tax and generation-schedule values, all as nullable strings
 * that default to null.
 */
package com.ixmero.domain.component.tour.entity

data class IxriTraEntity (
    val isPurchased: String?  = null,

    val price: String? = null,

    val priceHardcover: String? = null,

    val shippingCost: String? = null,

    val tax: String? = null,

    val makeInterval: String? = null,

    val lastGeneratedDate: String? = null
)
