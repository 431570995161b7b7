package com.ixmero.domain.component.language.entity

/**
 * Language Entity
 */
data class LanguageEntity(
    val langCode : LanguageCodeEntity? = null,
    val langId : Int? = null,
    val langName : String? = null,
    val langResource : String? = null,
    val updateDt : String? = null
)
