/*
 * Holds one photo's fields, all nullable; isPrinted is a var, so it can be changed after
 * construction.
 */
package com.ixmero.presentation.component.ixritra.model.all

data class AllSpotPhotoModel(
    val id: String? = null,
    val state: Int? = null,
    val dateTime: Long? = null,
    val path: String? = null,
    var isPrinted: Boolean? = null,
    val nearInDate: Long? = null
)
