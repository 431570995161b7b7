/*
 * One language's id, name, resource, updateDt and LanguageCodeData codes, all defaulting to null.
 */
package com.ixmero.data.component.language.entity

data class LanguageData(
    val langCode: LanguageCodeData? = null,
    val langId: Int? = null,
    val langName: String? = null,
    val langResource: String? = null,
    val updateDt: String? = null
)
