package com.ixmero.database.model.ixritra.gallery

/**
 * A photo taken on a tour, kept for the photo book (row of the gallery photo table).
 */
data class GalleryPhotoRoom(
    val id: String? = null,
    val tourId: String? = null,
    val spotKey: String? = null,
    val path: String? = null,
    val dateTime: Long? = null,
    val isSelected: Boolean? = null,
)
