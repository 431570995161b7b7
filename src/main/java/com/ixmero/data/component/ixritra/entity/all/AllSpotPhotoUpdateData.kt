/*
 * Pairs a spot key with its photo list; both default to null.
 */
package com.ixmero.data.component.ixritra.entity.all

data class AllSpotPhotoUpdateData(
    val spotKey: String? = null,
    val spotPhoto: List<AllSpotPhotoData>? = null
)
