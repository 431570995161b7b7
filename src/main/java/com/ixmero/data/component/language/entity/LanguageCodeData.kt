/*
 * Holds separate ios and android string lists, both null by default.
 */
package com.ixmero.data.component.language.entity

data class LanguageCodeData(
    val ios: List<String>? = null,
    val android: List<String>? = null
)
