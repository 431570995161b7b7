package com.ixmero.data.component.tour.entity

/**
 * ツアー詳細データ
 */
data class BaseTourDetailData(
        val result: Int? = null,
        val data: TourData? = null,
        val nowDt: String? = null
)
