/*
 * Groups a stamp rally's image URL, title, text and MultiSubPrizeCache list; prize defaults to
 * null, so it may be absent rather than empty.
 */
package com.ixmero.local.component.detail.model

data class MultiPrizeCache(
    val stampRallyId: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val text: String? = null,
    val prize: List<MultiSubPrizeCache>? = null
)
