/*
 * Holds the save-data screen texts, and Moshi reads each one from the JSON key named in its @Json
 * annotation.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so any text that is absent stays null.
 */
data class SaveData(
    @Json(name = "Apple")
    val apple: String? = null,
    @Json(name = "LinkedGoogle")
    val linkedGoogle: String? = null,
    @Json(name = "Message2")
    val message2: String? = null,
    @Json(name = "Message1")
    val message1: String? = null,
    @Json(name = "CancellationButton")
    val cancellationButton: String? = null,
    @Json(name = "Goolge")
    val goolge: String? = null,
    @Json(name = "LinkedApple")
    val linkedApple: String? = null,
)
