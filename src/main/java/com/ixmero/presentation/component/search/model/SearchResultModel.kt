package com.ixmero.presentation.component.search.model

/**
 * All fields are nullable with null defaults, so a result may lack any of them; lat and long are
 * Long, so fractional coordinates are not kept.
 */
data class SearchResultModel(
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
