/*
 * Pairs a nullable integer result with an optional list of LanguageModel entries, both null by
 * default.
 */
package com.ixmero.presentation.component.language.model

data class BaseLanguageModel(
    val result: Int? = null,
    val data: List<LanguageModel>? = null
)
