/*
 * Groups stampRallyId, imageUrl, title and text with a nullable list of MultiSubPrizeData entries;
 * all fields nullable.
 */
package com.ixmero.data.component.detail.entity

data class MultiPrizeData(
    val stampRallyId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val text: String? = null,
    val prize: List<MultiSubPrizeData>? = null
)
