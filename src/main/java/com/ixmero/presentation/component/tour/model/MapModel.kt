/*
 * Holds a nullable integer map status and an image URL, both null by default.
 */
package com.ixmero.presentation.component.tour.model

data class MapModel(
    val mapStatus: Int? = null,
    val imageUrl: String? = null,
)
