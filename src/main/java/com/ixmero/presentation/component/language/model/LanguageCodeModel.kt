/*
 * Keeps separate ios and android lists of code strings, each null when not given.
 */
package com.ixmero.presentation.component.language.model

data class LanguageCodeModel(
    val ios: List<String>? = null,
    val android: List<String>? = null
)
