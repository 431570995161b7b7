/*
 * Holds one spot's fields and its photo list; every property defaults to null, so construction
 * needs no arguments.
 */
package com.ixmero.local.component.ixritra.model.all

data class AllSpotCache(
    val spotKey: String? = null,
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val nearInDate: Long? = null,
    val spotPhoto: List<AllSpotPhotoCache>? = null,
    val tourId: String? = null
)
