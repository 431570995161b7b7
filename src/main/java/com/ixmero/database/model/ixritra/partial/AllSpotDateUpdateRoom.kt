package com.ixmero.database.model.ixritra.partial

/**
 * Partial row of all_tour_spot: writes only a spot's near_in_date by its spot_key.
 */
data class AllSpotDateUpdateRoom(
    val spotKey: String? = null,
    val nearInDate: Long? = null,
)
