package com.ixmero.spottour.ui.home.model.keyword

/** A stored search keyword of the tour search (mapped from and to SearchKeywordModel). */
data class SearchKeyword(
    val id: Int? = null,
    val keyword: String? = null,
)
