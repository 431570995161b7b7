/*
 * Holds screen texts that Moshi decodes from one JSON object, each property bound to an exact key.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Key matching is case-sensitive, so "Labelnear" must keep that spelling.
 */
data class Ixritra(
    @Json(name="HeaderTitle") val headerTitle: String? = null,
    @Json(name="ViewHeaderTitle") val viewHeaderTitle: String? = null,
    @Json(name="Labelnear") val labelnear: String? = null,
    @Json(name="infoButton") val infoButton: String? = null,
    @Json(name="WarningMessage_1") val warningMessage1: String? = null,
    @Json(name="EmptyMessage") val emptyMessage: String? = null
)
