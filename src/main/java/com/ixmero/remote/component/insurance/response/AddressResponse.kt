/*
 * Holds an insurance address; each field is mutable and nullable, and defaults to an empty string.
 */
package com.ixmero.remote.component.insurance.response

import com.squareup.moshi.Json

data class AddressResponse (
    @Json(name = "state")
    var state: String? = "",
    @Json(name = "city")
    var city: String? = "",
    @Json(name = "address1")
    var address1: String? = "",
    @Json(name = "address2")
    var address2: String? = ""
)
