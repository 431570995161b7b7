/*
 * Pairs a nullable integer map status with an image URL string, both defaulting to null.
 */
package com.ixmero.domain.component.tour.entity

data class MapEntity(

    val mapStatus: Int? = null,

    val imageUrl: String? = null
)
