/*
 * Serializable required tour id paired with an optional canRegenerate flag that defaults to null.
 */
package com.ixmero.database.model.ixritra.partial

import kotlinx.serialization.Serializable

@Serializable
data class PrintingTourUpdateRoom(
    val tourId: String,
    val canRegenerate: Boolean? = null
)
