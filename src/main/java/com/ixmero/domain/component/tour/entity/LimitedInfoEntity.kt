/*
 * Carries title, image, text and movie fields as nullable strings, each defaulting to null.
 */
package com.ixmero.domain.component.tour.entity

data class LimitedInfoEntity (

    val title: String? = null,

    val imageUrl: String? = null,

    val text: String? = null,

    val movieUrl: String? = null,

    val movieId: String? = null,

    val movieAutoPlay: String? = null
)
