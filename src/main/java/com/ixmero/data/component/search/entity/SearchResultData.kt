package com.ixmero.data.component.search.entity

/**
 * 検索結果データクラス
 *
 * @property [id]       物理キー
 * @property [image]    画像
 * @property [status]   ステータス
 * @property [title]    タイトル
 * @property [location] 地域
 * @property [startDate]開始日
 * @property [endDate]  終了日
 * @property [lat]      緯度
 * @property [long]     経度
 */
data class SearchResultData(
        val id : Int? = null,
        val image : String? = null,
        val status : Int? = null,
        val title : String? = null,
        val location : String? = null,
        val startDate : String? = null,
        val endDate : String? = null,
        val lat : Double? = null,
        val long : Double? = null
)
