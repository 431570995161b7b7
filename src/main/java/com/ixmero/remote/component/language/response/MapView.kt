/*
 * Holds strings that Moshi reads from a JSON object; each @Json name gives the exact, capitalized
 * key.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class MapView(
    @Json(name = "MapNotViewableMessage")
    val mapNotViewableMessage: String? = null,
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "MapAppStartButton")
    val mapAppStartButton: String? = null
)
