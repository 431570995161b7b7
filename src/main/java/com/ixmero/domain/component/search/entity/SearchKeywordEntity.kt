/*
 * Holds a search keyword and its optional id, both null by default.
 */
package com.ixmero.domain.component.search.entity

data class SearchKeywordEntity(
    val id: Int?= null,
    val keyword: String? = null,
)
