package com.ixmero.data.component.tour.entity

/* ==================================================
    パスポート
================================================== */
data class PassportData(
    val is_new_acquisition: String? = "0"
)
