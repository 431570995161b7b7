/*
 * Describes one photo record; every property, including isPrinted, is nullable and defaults to
 * null.
 */
package com.ixmero.local.component.ixritra.model.all

data class AllSpotPhotoCache(
    val id: String? = null,
    val state: Int? = null,
    val dateTime: Long? = null,
    val path: String? = null,
    val isPrinted: Boolean? = null,
    val nearInDate: Long? = null,
)
