/*
 * Parses the JSON Message and Title keys into two nullable strings, each left null when absent.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class UpdateCheck(

    @Json(name = "Message")
    val message: String? = null,

    @Json(name = "Title")
    val title: String? = null
)
