/*
 * Serializable record keyed by a non-null stampRallyId, with optional image, title, text and a
 * nested list of MultiSubPrizeRoom prizes.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

@Serializable
data class MultiPrizeRoom(
    val stampRallyId: String,
    val imageUrl: String? = null,
    val title: String? = null,
    val text: String? = null,
    val prize: List<MultiSubPrizeRoom>? = null,
)
