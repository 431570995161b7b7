package com.ixmero.presentation.component.search.model

/**
 * All fields are nullable with null defaults, so a result may lack any of them; lat and long are
 * Double, so fractional coordinates are kept.
 */
data class SearchResultModel(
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
