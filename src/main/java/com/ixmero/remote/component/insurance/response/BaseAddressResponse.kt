/*
 * Wraps an address under the data key, with the server time and a result code.
 */
package com.ixmero.remote.component.insurance.response

import com.squareup.moshi.Json

data class BaseAddressResponse(
    @Json(name = "data")
    val response: AddressResponse?,

    @Json(name = "now_dt")
    val nowDt: String?,

    @Json(name = "result")
    val result: Int?
)
