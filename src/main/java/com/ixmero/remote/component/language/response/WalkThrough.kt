/*
 * Parses the JSON StartButton key into one nullable string, left null when the key is absent.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class WalkThrough(

    @Json(name = "StartButton")
    val startButton: String? = null
)
