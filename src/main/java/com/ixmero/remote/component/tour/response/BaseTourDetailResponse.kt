/*
 * Envelope for one tour: a result code, the tour under data, and the now_dt string, each null if
 * missing.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName

data class BaseTourDetailResponse(
    @SerializedName("result") val result: Int? = null,
    @SerializedName("data") val data: TourResponse? = null,
    @SerializedName("now_dt") val now_dt: String? = null
)
