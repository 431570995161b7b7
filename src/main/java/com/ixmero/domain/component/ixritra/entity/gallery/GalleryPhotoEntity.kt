/*
 * Describes a gallery photo linked to a tour and spot; only isSelected is a var, so it can change
 * after the object is built.
 */
package com.ixmero.domain.component.ixritra.entity.gallery

data class GalleryPhotoEntity (
        val id: String? = null ,
        val tourId: String? = null,
        val spotKey: String? = null ,
        val path: String? = null,
        val dateTime :Long? = null,
        var isSelected: Boolean? = null
)
