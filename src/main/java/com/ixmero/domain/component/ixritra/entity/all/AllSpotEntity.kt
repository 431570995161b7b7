/*
 * Holds one spot's key, name, timing values, tour id and photo list, with every field nullable and
 * defaulting to null.
 */
package com.ixmero.domain.component.ixritra.entity.all

data class AllSpotEntity(
    val spotKey: String? = null,
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val nearInDate: Long? = null,
    val spotPhoto: List<AllSpotPhotoEntity>? = null,
    val tourId: String? = null
)
