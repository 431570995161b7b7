/*
 * Groups an image URL, title and text with nested MultiSubPrizeEntity items; every property
 * defaults to null.
 */
package com.ixmero.domain.component.detail.entity

data class MultiPrizeEntity(
    val stampRallyId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val text: String? = null,
    val prize: List<MultiSubPrizeEntity>? = null,
)
