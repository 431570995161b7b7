/*
 * Pairs a nullable integer result with a nullable list of LanguageData entries.
 */
package com.ixmero.data.component.language.entity

data class BaseLanguageData(
    val result: Int? = null,
    val data: List<LanguageData>? =null
)
