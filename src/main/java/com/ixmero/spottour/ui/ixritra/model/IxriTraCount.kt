/*
 * A Moshi-mapped count per spot, read from the JSON keys spot_key and num.
 */
package com.ixmero.spottour.ui.ixritra.model

import com.squareup.moshi.Json

data class IxriTraCount(
    @Json(name = "spot_key")
    val spotKey: String? = null,

    @Json(name = "num")
    val num: String? = null
)
