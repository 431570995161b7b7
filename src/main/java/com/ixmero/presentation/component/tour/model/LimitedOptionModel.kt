/*
 * Holds open and purchase flags with price and tax as nullable strings, each defaulting to null.
 */
package com.ixmero.presentation.component.tour.model

data class LimitedOptionModel(
    val isOpen: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null
)
