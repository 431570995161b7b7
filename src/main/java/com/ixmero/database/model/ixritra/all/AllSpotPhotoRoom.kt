package com.ixmero.database.model.ixritra.all

import kotlinx.serialization.Serializable

/**
 * A photo taken at a spot; a spot's photos are kept as one JSON list in its spot_photo column.
 */
@Serializable
data class AllSpotPhotoRoom(
    val id: String? = null,
    val state: Int? = null,
    val dateTime: Long? = null,
    val path: String? = null,
    val isPrinted: Boolean? = null,
    val nearInDate: Long? = null,
)
