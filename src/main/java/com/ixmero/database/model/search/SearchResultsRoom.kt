/*
 * Serializable container pairing an optional numeric id with an optional results list.
 */
package com.ixmero.database.model.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode input that lacks either key.
 */
@Serializable
data class SearchResultsRoom(
    @SerialName("id")
    var id: Int? = null,

    var results: List<SearchResultRoom>? = null
)
