/*
 * Gallery photo record; every field defaults to null, and only path and isSelected can change.
 */
package com.ixmero.presentation.component.ixritra.model.gallery

data class GalleryPhotoModel(
    val id: String? = null,
    val tourId: String? = null,
    val spotKey: String? = null,
    var path: String? = null,
    val dateTime: Long? = null,
    var isSelected: Boolean? = null
)
