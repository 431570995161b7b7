/*
 * Pairs an optional id with a keyword, both defaulting to null.
 */
package com.ixmero.local.component.search.model

data class SearchKeywordCache(
        val id: Int? = null,
        val keyword: String? = null
)
