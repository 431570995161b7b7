package com.ixmero.domain.component.search.entity

/**
 * Coordinates are Long here, so any fractional part of a latitude or longitude cannot be held,
 * unlike the Double fields of SpotEntity.
 */
data class SearchResultEntity(
    val id: Int? = null,
    val image: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val location: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val lat: Long? = null,
    val long: Long? = null,
)
