package com.ixmero.domain.component.language.entity

/**
 * Language code Entity
 */
data class LanguageCodeEntity(
    val ios: List<String>? = null,
    val android: List<String>? = null
)
