/*
 * Holds one photo record; every property is nullable and defaults to null, so any subset can be
 * set.
 */
package com.ixmero.data.component.ixritra.entity.printing

data class PrintingPhotoData(
    val id: String? = null,
    val tourId: String? = null,
    val spotKey: String? = null,
    val spotName: String? = null,
    val path: String? = null,
    val dateTime: Long? = null,
    val state: Int? = null,
    val page: Int? = null,
    val isEdited: Boolean? = null,
    val isCover: Boolean? = null
)
