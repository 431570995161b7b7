/*
 * Serializable language record whose fields all default to null, so missing keys still decode.
 */
package com.ixmero.database.model.language

import kotlinx.serialization.Serializable

@Serializable
data class LanguageRoom(
    val languageId: Int? = null,
    val languageName: String? = null,
    val languageResource: String? = null,
    val updateDt: String? = null,
)
