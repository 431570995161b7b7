/*
 * Pairs a spot key with a photo list; both may be null.
 */
package com.ixmero.local.component.ixritra.model.all

data class AllSpotPhotoUpdateCache(
    val spotKey: String? = null,
    val spotPhoto: List<AllSpotPhotoCache>? = null
)
