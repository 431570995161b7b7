/*
 * Describes a stamp rally's prize group: image, title, text and sub-prizes, all nullable.
 */
package com.ixmero.presentation.component.detail.model

data class MultiPrizeModel(
    val stampRallyId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val text: String? = null,
    val prize: List<MultiSubPrizeModel>? = null
)
