/*
 * Describes one photo with its tour, spot, path, timestamp, state and flags, all defaulting to
 * null.
 */
package com.ixmero.domain.component.ixritra.entity.printing

data class PrintingPhotoEntity(
    val id: String? = null,
    val tourId: String? = null,
    val spotKey: String? = null,
    val spotName: String? = null,
    val path: String? = null,
    val dateTime: Long? = null,
    val state: Int? = null,
    var page: Int? = null,
    val isEdited: Boolean? = null,
    val isCover: Boolean? = null
)
