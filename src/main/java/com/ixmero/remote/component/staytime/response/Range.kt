package com.ixmero.remote.component.staytime.response

import com.squareup.moshi.Json

// 範囲
data class Range(
    @Json(name = "from_dt") val from_dt: String? = "",
    @Json(name = "to_dt") val to_dt: String? = ""
)
