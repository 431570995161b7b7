package com.ixmero.data.component.tour.entity

/* ==================================================
    限定オプション
   ================================================== */
data class LimitedOptionData(
    val isOpen: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val isPurchased: String? = null,
)
