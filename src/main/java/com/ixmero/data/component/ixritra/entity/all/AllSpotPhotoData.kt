/*
 * One spot photo entry; every field is nullable and defaults to null.
 */
package com.ixmero.data.component.ixritra.entity.all

data class AllSpotPhotoData(
    val id: String? = null,
    val state: Int? = null,
    val dateTime: Long? = null,
    val path: String? = null,
    val isPrinted: Boolean? = null,
    val nearInDate: Long? = null
)
