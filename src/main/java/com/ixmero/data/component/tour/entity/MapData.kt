package com.ixmero.data.component.tour.entity

/* ==================================================
    マップ状況
   ================================================== */
data class MapData(
    val mapStatus: Int? = null,
    val imageUrl: String? = null
)
