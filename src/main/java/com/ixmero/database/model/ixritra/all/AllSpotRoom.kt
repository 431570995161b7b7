/*
 * Serializable record of one spot, holding its photos and a tourId that matches
 * AllTourRoom.tourId.
 */
package com.ixmero.database.model.ixritra.all

import kotlinx.serialization.Serializable

/**
 * Every field may be null; only spotKey has a non-null default.
 */
@Serializable
data class AllSpotRoom(
    val spotKey: String? = "",
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange : Int? = null,
    val nearInDate : Long? = null,
    val spotPhoto : List<AllSpotPhotoRoom>? = null,
    val tourId : String? = null,
)
