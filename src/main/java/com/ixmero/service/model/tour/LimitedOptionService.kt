/*
 * Keeps option values as nullable strings and tests the price to decide whether the option is
 * free.
 */
package com.ixmero.service.model.tour

data class LimitedOptionService(
    val isOpen: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null
)

/**
 * This is an exact text match, so a null price or "0.00" is not free.
 */
fun LimitedOptionService.isFree(): Boolean {
    return this.price == "0"
}
