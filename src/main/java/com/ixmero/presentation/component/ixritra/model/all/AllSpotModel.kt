/*
 * Holds one spot and its photos with every field nullable; only tourId is a var, so callers can
 * set it after construction.
 */
package com.ixmero.presentation.component.ixritra.model.all

data class AllSpotModel(
    val spotKey: String? = null,
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val nearInDate: Long? = null,
    val spotPhoto: List<AllSpotPhotoModel>? = null,
    var tourId: String? = null
)
