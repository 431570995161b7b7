/*
 * Moshi reads a local push status JSON object into six nullable Int properties, each bound to a
 * numbered snake_case key.
 */
package com.ixmero.remote.component.status.response

import com.squareup.moshi.Json

/**
 * Keys run no1 to no7 without no4, and each Kotlin name keeps its key's number prefix.
 */
data class LocalPushStatusResponse(
    @Json(name = "no1_appstart_24h_over") val no1AppStart24hOver: Int? = null,
    @Json(name = "no2_joinstamp_limit1w") val no2JoinStampLimit1w: Int? = null,
    @Json(name = "no3_joinstamp_limit24h") val no3JoinStampLimit24h: Int? = null,
    @Json(name = "no5_appstart_24h_over_nojoin") val no5AppStart24hOverNoJoin: Int? = null,
    @Json(name = "no6_near_spot") val no6NearSpot: Int? = null,
    @Json(name = "no7_not_prize") val no7NotPrize: Int? = null
)
