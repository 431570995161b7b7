/*
 * Holds open state, price, tax and purchase values as nullable strings; only isPurchased is
 * mutable.
 */
package com.ixmero.domain.component.tour.entity

data class LimitedOptionEntity (

    val isOpen: String? = null,

    val price: String? = null,

    val tax: String? = null,

    var isPurchased: String? = null
)
