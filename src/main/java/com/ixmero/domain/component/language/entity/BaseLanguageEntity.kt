package com.ixmero.domain.component.language.entity

/**
 * Base language Entity
 */
data class BaseLanguageEntity(
    val result : Int? = null
    , val data : List<LanguageEntity>? = null
)
