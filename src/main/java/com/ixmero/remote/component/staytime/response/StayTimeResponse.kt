/*
 * Moshi model of stay-time data; unlike the other fields, ranges defaults to an empty ArrayList
 * rather than null.
 */
package com.ixmero.remote.component.staytime.response

import com.squareup.moshi.Json

data class StayTimeResponse(
    @Json(name = "stamprally_id") val stamprallyId: String? = null,
    @Json(name = "staytime") val staytime: String? = null,
    @Json(name = "ranges") val ranges: List<Range>? = ArrayList()
)
