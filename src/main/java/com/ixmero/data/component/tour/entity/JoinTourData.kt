package com.ixmero.data.component.tour.entity

/* ==================================================
    ツアー参加
   ================================================== */
data class JoinTourData(
    val stampRallyId: String? = null,
    val campaignCode: String? = null,
    val accessDt: String? = null,
    val isOffline: Boolean? = null,
)
