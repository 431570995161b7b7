/*
 * Stores open, price, tax and purchase values as nullable strings.
 */
package com.ixmero.local.component.tour.model

data class LimitedOptionCache(
    val isOpen: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null
)
