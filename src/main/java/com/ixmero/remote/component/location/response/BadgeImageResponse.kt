/*
 * Carries the badge image zip's URL and update time, read by Moshi from snake_case JSON keys.
 */
package com.ixmero.remote.component.location.response

import com.squareup.moshi.Json
import java.io.Serializable

data class BadgeImageResponse(
    @Json(name = "zipfile_update_dt") val zipFileUpdateDt: String,
    @Json(name = "zipfile_url") val zipFileUrl: String
) : Serializable
