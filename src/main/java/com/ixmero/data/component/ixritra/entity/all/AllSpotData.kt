/*
 * Holds a spot and its photos; all fields default to null, so any subset can be given.
 */
package com.ixmero.data.component.ixritra.entity.all

data class AllSpotData(
    val spotKey: String? = null,
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val nearInDate: Long? = null,
    val spotPhoto: List<AllSpotPhotoData>? = null,
    val tourId: String? = null
)
