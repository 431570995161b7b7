package com.ixmero.data.component.tour.entity

/* ==================================================
    保険
================================================== */
data class InsuranceStatusInfoData(
    val insured: String? = "0",
    val is_enabled: String? = "0"
)
