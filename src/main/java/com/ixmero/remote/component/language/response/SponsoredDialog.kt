/*
 * Wraps one optional string read by Moshi from the SponsoredMessage key.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class SponsoredDialog(
    @Json(name = "SponsoredMessage")
    val sponsoredMessage: String? = null
)
