/*
 * Holds an optional integer map status and image URL.
 */
package com.ixmero.local.component.tour.model

data class MapCache(
    val mapStatus: Int? = null,
    val imageUrl: String? = null
)
