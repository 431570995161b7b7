package com.ixmero.data.component.search.entity

/**
 * 検索キーワードデータ
 *
 * @property [id]       物理キー
 * @property [keyword]  キーワード
 */
data class SearchKeywordData(
        val id : Int? = null,
        val keyword : String? = null
)
