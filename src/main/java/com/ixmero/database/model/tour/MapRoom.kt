/*
 * Serializable map room: id must be given, while the numeric status and image URL default to null.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

@Serializable
data class MapRoom(
    val id: Int?,
    val mapStatus: Int? = null,
    val imageUrl: String? = null,
)
