/*
 * Holds an Int id with nullable title, image, text and movie strings.
 */
package com.ixmero.service.model.tour

data class LimitedInfoService(
    val id: Int? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val movieUrl: String? = null,
    val movieId: String? = null
)
