package com.ixmero.local.component.search.model

/**
 * All fields are nullable with null defaults; coordinates are Double, so a fractional latitude or
 * longitude is kept.
 */
data class SearchResultCache(
        val id: Int? = null,
        val image: String? = null,
        val status: Int? = null,
        val title: String? = null,
        val location: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val lat: Double? = null,
        val long: Double? = null
)
