package com.ixmero.database.model.ixritra.partial

import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom

/**
 * Partial row of all_tour_spot: writes only a spot's photo list (spot_photo) by its spot_key.
 */
data class AllSpotPhotoUpdateRoom(
    val spotKey: String? = null,
    val spotPhoto: List<AllSpotPhotoRoom>? = null,
)
