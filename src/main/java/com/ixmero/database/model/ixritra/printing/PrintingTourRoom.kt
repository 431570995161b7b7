/*
 * Serializable tour record; only tourId is required, and the other fields default to null.
 */
package com.ixmero.database.model.ixritra.printing

import kotlinx.serialization.Serializable

@Serializable
data class PrintingTourRoom(
    val tourId: String,
    val tourName: String? = null,
    val canRegenerate: Boolean? = null
)
