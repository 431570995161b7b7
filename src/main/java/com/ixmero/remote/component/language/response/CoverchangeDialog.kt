/*
 * Holds text strings decoded by Moshi from one JSON object, keyed by the names in its @Json
 * annotations.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * All five properties default to null, so keys absent from the JSON decode as null.
 */
data class CoverchangeDialog(
        @Json(name = "HardTitle")
        val hardTitle: String? = null,

        @Json(name = "SoftMessage")
        val softMessage: String? = null,

        @Json(name = "HardMessage")
        val hardMessage: String? = null,

        @Json(name = "SoftTitle")
        val softTitle: String? = null,

        @Json(name = "LimitedinfoMessage")
        val limitedinfoMessage: String? = null
)
