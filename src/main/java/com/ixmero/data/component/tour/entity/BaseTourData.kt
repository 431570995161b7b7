package com.ixmero.data.component.tour.entity

/**
 * ツアーデータ
 */
data class BaseTourData(
        val result: Int? = null,
        val data: List<TourData>? = null,
        val lastUpdateDT: String? = null,
        val recommend: List<RecommendData>? = null,
        val insuranceStatusInfo: InsuranceStatusInfoData,
        val passportData: PassportData,
        val informationData: InformationData,
        val ads: List<AdData>? = ArrayList()
)
