/*
 * Holds one tour list entry as a serializable value where only stampRallyId is required; every
 * other field defaults to null, so input missing those keys still decodes.
 */
package com.ixmero.database.model.tour.partial

import com.ixmero.database.model.tour.LimitedOptionRoom
import com.ixmero.database.model.tour.PrizeRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import kotlinx.serialization.Serializable

/**
 * The generated serializer needs SpotDataRoom, PrizeRoom, LimitedOptionRoom and RecommendRoom to
 * be serializable as well, and keeps dates and flags as raw strings and integers.
 */
@Serializable
data class TourListRoom(
    val stampRallyId: String,
    val publicId: String? = null,
    val checkCd: String? = null,
    val checkCd2: String? = null,
    val isMaintenance: Int? = null,
    val status: Int? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val address: String? = null,
    val period: String? = null,
    val openStartDt: String? = null,
    val openEndDt: String? = null,
    val spotData: List<SpotDataRoom>? = null,
    val tourType: String? = null,
    val isReleased: Int? = null,
    val isPrivate: Int? = null,
    val prize: PrizeRoom? = null,
    val limitedOption: LimitedOptionRoom? = null,
    val sortIdx: Int? = null,
    val recommend: List<RecommendRoom>? = null
)
