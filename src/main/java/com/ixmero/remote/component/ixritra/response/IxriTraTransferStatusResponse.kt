/*
 * Holds the integer status inside a transfer status reply's data object.
 */
package com.ixmero.remote.component.ixritra.response

import com.squareup.moshi.Json

data class IxriTraTransferStatusResponse(
    @Json(name = "status")
    val status: Int? = null
)
