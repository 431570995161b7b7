package com.ixmero.database.model.tour

/**
 * A tour row joined with its spot rows (Room relation: the tour and the spot_data rows of it).
 */
data class TourSpotRoom(
    val tourRoom: TourRoom? = null,
    val spotDataRoom: List<SpotDataRoom>? = null,
)
