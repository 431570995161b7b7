/*
 * Top-level envelope for a tour listing, bundling the tours with recommend, insurance, passport,
 * information and ad sections, so one Gson parse fills them all.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so callers may replace a section after parsing; the three lists default to
 * empty, while the object sections and lastUpdateDT default to null.
 */
data class BaseTourResponse (@SerializedName("result")
                        var result: Int? = null,
                        @SerializedName("data")
                        var data: List<TourResponse> ? = arrayListOf(),
                        @SerializedName("last_update_dt")
                        var lastUpdateDT: String? = null,
                        @SerializedName("recommend")
                        var recommend: List<RecommendResponse> ? = arrayListOf(),
                        @SerializedName("insurance")
                        var insuranceStatusInfo: InsuranceStatusInfoResponse? = null,
                        @SerializedName("passport")
                        var passportResponse: PassportResponse? = null,
                        @SerializedName("information")
                        var informationResponse: InformationResponse? = null,
                        @SerializedName("ad") var ads: List<AdResponse>? = arrayListOf()
)
