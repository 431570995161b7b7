/*
 * Holds a room record as an id plus nullable text fields, serializable with kotlinx.serialization.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * Callers must pass id, while every other field defaults to null.
 */
@Serializable
data class IxriTraRoom(
    val id: Int?,
    val isPurchased: String? = null,
    val price: String? = null,
    val priceHardcover: String? = null,
    val shippingCost: String? = null,
    val tax: String? = null,
    val makeInterval: String? = null,
    val lastGeneratedDate: String? = null
)
