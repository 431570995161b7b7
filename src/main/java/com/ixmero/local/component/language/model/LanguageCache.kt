/*
 * Immutable language record whose four fields are all nullable and default to null.
 */
package com.ixmero.local.component.language.model

data class LanguageCache (
    val languageId: Int? = null,
    val languageName: String? = null,
    val languageResource: String? = null,
    val updateDt: String? = null
)
