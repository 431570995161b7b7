/*
 * Bundles an id, title, image, text and movie fields; every field is nullable and null by default.
 */
package com.ixmero.presentation.component.tour.model

data class LimitedInfoModel(
        val id: Int? = null,
        val title: String? = null,
        val imageUrl: String? = null,
        val text: String? = null,
        val movieUrl: String? = null,
        val movieId: String? = null,
        val movieAutoPlay: String? = null
)
