/*
 * Holds the GPS sending settings nested in the status reply, mixing Int and String fields that all
 * default to null.
 */
package com.ixmero.remote.component.status.response

import com.squareup.moshi.Json

data class GpsSettingsStatusResponse(
    @Json(name = "send_interval")
    val sendInterval: Int? = null,

    @Json(name = "send_max_count")
    val sendMaxCount: Int? = null,

    @Json(name = "is_background")
    val isBackground: String? = null,

    @Json(name = "calc_interval")
    val calcInterval: String? = null,
)
