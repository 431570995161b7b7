/*
 * Photo record tying a tour and spot key to a path; every field may be null.
 */
package com.ixmero.data.component.ixritra.entity.gallery

data class GalleryPhotoData(
    val id : String? = null,
    val tourId : String? = null,
    val spotKey : String? = null,
    val path : String? = null,
    val dateTime : Long? = null,
    val isSelected : Boolean? = null
)
