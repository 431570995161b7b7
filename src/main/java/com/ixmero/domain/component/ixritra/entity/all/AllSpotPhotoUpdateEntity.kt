/*
 * Pairs a spot key with a list of its photos; both fields default to null.
 */
package com.ixmero.domain.component.ixritra.entity.all

data class AllSpotPhotoUpdateEntity(
    val spotKey: String? = null,
    val spotPhoto: List<AllSpotPhotoEntity>? = null
)
