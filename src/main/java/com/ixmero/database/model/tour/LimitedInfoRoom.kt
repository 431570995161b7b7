package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * Limited information of a spot (title, image, text and video), stored with the spot.
 */
@Serializable
data class LimitedInfoRoom(
    val id: Int,
    val title: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val movieUrl: String? = null,
    val movieId: String? = null,
    val movieAutoPlay: String? = null,
)
