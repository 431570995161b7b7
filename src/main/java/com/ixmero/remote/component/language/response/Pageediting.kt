/*
 * Moshi maps the Title and ErrorDialog JSON keys onto nullable strings that default to null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class Pageediting(
    @Json(name = "Title")
    val title: String? = null,
    @Json(name = "ErrorDialog")
    val errorDialog: String? = null
)
