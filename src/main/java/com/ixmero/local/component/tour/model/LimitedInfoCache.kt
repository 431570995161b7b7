/*
 * Holds one content entry's id, title, text, image and movie details, each nullable.
 */
package com.ixmero.local.component.tour.model

data class LimitedInfoCache(
    val id: Int? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val movieUrl: String? = null,
    val movieId: String? = null,
    val movieAutoPlay: String? = null
)
