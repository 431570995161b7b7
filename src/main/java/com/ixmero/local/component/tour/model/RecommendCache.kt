/*
 * Pairs an optional integer id with an optional name; both default to null.
 */
package com.ixmero.local.component.tour.model

data class RecommendCache(
    val id: Int? = null,
    val name: String? = null
)
