/*
 * Holds a nullable integer id and a name, both null unless given.
 */
package com.ixmero.presentation.component.tour.model

data class RecommendModel(
    val id: Int? = null,
    val name: String? = null,
)
