/*
 * Holds one photo's id, state, time, path and name; only isPrinted and name are var, so they can
 * be changed after creation.
 */
package com.ixmero.domain.component.ixritra.entity.all

data class AllSpotPhotoEntity(
    val id: String? = null,
    val state: Int? = null,
    val dateTime: Long? = null,
    val path: String? = null,
    var isPrinted: Boolean? = null,
    var name: String? = null,
    val nearInDate: Long? = null
)
