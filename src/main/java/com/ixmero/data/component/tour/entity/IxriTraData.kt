package com.ixmero.data.component.tour.entity

/* ==================================================
    フォトブック
================================================== */
data class IxriTraData(
    val isPurchased: String? = null,
    val price: String? = null,
    val priceHardcover: String? = null,
    val shippingCost: String? = null,
    val tax: String? = null,
    val makeInterval: String? = null,
    val lastGeneratedDate: String? = null,
)
