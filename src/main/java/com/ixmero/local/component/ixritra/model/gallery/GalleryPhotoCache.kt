/*
 * Describes one photo by id, tour, spot key, path, time and selection flag.
 */
package com.ixmero.local.component.ixritra.model.gallery

data class GalleryPhotoCache(
    val id: String? = null,
    val tourId: String? = null,
    val spotKey: String? = null,
    val path: String? = null,
    val dateTime: Long? = null,
    val isSelected: Boolean? = null,
)
