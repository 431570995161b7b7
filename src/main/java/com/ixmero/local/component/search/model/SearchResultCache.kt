package com.ixmero.local.component.search.model

/**
 * All fields are nullable with null defaults; coordinates are Long here, not Double, so fractional
 * latitude or longitude cannot be held.
 */
data class SearchResultCache(
        val id: Int? = null,
        val image: String? = null,
        val status: Int? = null,
        val title: String? = null,
        val location: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val lat: Long? = null,
        val long: Long? = null
)
