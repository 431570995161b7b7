package com.ixmero.data.component.tour.entity

/**
 * 情報の最終更新日時を格納したクラス
 */
data class InformationData(
        val last_update_dt: String? = "")
