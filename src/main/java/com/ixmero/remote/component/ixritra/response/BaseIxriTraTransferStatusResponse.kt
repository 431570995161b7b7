/*
 * Wraps a transfer status reply's data object, which defaults to null.
 */
package com.ixmero.remote.component.ixritra.response

import com.squareup.moshi.Json

data class BaseIxriTraTransferStatusResponse(
    @Json(name = "data")
    val status: IxriTraTransferStatusResponse? = null
)
