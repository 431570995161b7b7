package com.ixmero.presentation.component.language.model

/**
 * All fields nullable with null defaults; langCode nests the per-platform codes.
 */
data class LanguageModel(
    val langCode: LanguageCodeModel? = null,
    val langId: Int? = null,
    val langName: String? = null,
    val langResource: String? = null,
    val updateDt: String? = null
) {
    /** The label shown for this language; TermsConditionActivity replaces it from the fetched text before caching. */
    var langLabel: String? = null
}
