package com.ixmero.data.component.tour.entity

/* ==================================================
    限定情報
   ================================================== */
data class LimitedInfoData(
    val title: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val movieUrl: String? = null,
    val movieId: String? = null,
    val movieAutoPlay: String? = null
)
