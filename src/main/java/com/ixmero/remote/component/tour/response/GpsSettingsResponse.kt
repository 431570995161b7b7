/*
 * GPS settings decoded from JSON; both values stay as unparsed nullable strings.
 */
package com.ixmero.remote.component.tour.response

import json.JsonKey

data class GpsSettingsResponse(
    @JsonKey("is_background")
    val isBackground: String? = null,
    @JsonKey("calc_interval")
    val calcInterval: String? = null,
)
