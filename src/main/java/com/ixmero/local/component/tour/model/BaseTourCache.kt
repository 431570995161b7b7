/*
 * Groups a result code, tour list, recommendations and last-update string, all nullable and
 * defaulting to null.
 */
package com.ixmero.local.component.tour.model

data class BaseTourCache(
    val result: Int? = null,
    val data: List<TourCache>? = null,
    val lastUpdateDT: String? = null,
    val recommend: List<RecommendCache>? = null
)
