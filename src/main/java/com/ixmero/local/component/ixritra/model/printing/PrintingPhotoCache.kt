/*
 * Holds one photo's tour and spot references, path, time, state, page, and edit and cover flags.
 */
package com.ixmero.local.component.ixritra.model.printing

data class PrintingPhotoCache(
    val id: String? = null,
    val tourId: String? = null,
    val spotKey: String? = null,
    val spotName: String? = null,
    val path: String? = null,
    val dateTime: Long? = null,
    val state: Int? = null,
    val page: Int? = null,
    val isEdited: Boolean? = null,
    val isCover: Boolean? = null,
)
