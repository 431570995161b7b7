/*
 * Top-level passport reply wrapping badge image info, stay-time and badge data, server time and a
 * result code.
 */
package com.ixmero.remote.component.location.response

import com.squareup.moshi.Json

data class BasePassportResponse(
    @Json(name = "badge_image") val badgeImage: BadgeImageResponse? = null,
    @Json(name = "data") val data: DataResponse? = null,
    @Json(name = "now_dt") val nowDt: String? = null,
    @Json(name = "result") val result: Int? = null,
    @Json(name = "is_new_acquisition") val is_new_acquisition: Int? = 0
)
