/*
 * Pairs an optional numeric id with an optional name, both null by default.
 */
package com.ixmero.domain.component.tour.entity

data class RecommendEntity(
    val id: Int? = null,
    val name: String? = null
)
