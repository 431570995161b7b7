/*
 * Describes one language entry whose snake_case JSON keys map to camelCase properties, nesting
 * LanguageCodeResponse for platform codes.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * A missing lang_id yields null, not zero, since langId is Int?.
 */
data class LanguageResponse (
    @Json(name = "lang_cd") val langCode: LanguageCodeResponse? = null,
    @Json(name = "lang_id") val langId: Int? = null,
    @Json(name = "lang_name") val langName: String? = null,
    @Json(name = "lang_resource") val langResource: String? = null,
    @Json(name = "update_dt") val updateDt: String? = null
)
