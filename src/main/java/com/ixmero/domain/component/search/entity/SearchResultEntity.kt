package com.ixmero.domain.component.search.entity

/**
 * Coordinates are Double here, as in SpotEntity, so a latitude or longitude keeps its fractional
 * part.
 */
data class SearchResultEntity(
    val id: Int? = null,
    val image: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val location: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val lat: Double? = null,
    val long: Double? = null,
)
