/*
 * Describes one language choice without JSON key mapping; isSelected is mutable and part of the
 * constructor, so toggling it changes equals and hashCode.
 */
package com.ixmero.spottour.ui.home.model.language

import com.ixmero.presentation.component.language.model.LanguageCodeModel

data class Language(
    val langCode: LanguageCodeModel? = null,
    val langId: Int? = null,
    val langName: String? = null,
    val langResource: String? = null,
    val updateDt: String? = null,
    var isSelected: Boolean = false,
)
