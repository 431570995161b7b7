/*
 * Decodes a reply's data array into UserIxriTraResponse items, null by default.
 */
package com.ixmero.remote.component.ixritra.response

import com.squareup.moshi.Json

data class BaseUserIxriTraResponse(
@Json(name = "data")
val data: List<UserIxriTraResponse>? = null
)
