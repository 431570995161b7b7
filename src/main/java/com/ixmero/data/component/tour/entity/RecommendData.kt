/*
 * Pairs an optional integer id with an optional name, both defaulting to null.
 */
package com.ixmero.data.component.tour.entity

data class RecommendData (
    val id: Int? = null,
    val name: String? = null
)
