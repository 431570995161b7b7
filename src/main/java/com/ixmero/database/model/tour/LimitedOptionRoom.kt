/*
 * Serializable room record: id has no default so must be given (may be null); open, price, tax and
 * purchase fields are optional strings.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

@Serializable
data class LimitedOptionRoom(
    val id: Int?,
    val isOpen: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null,
)
