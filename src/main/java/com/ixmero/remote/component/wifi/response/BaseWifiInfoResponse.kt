/*
 * Moshi reads the Wi-Fi info from the JSON key "data"; a missing key leaves it null.
 */
package com.ixmero.remote.component.wifi.response

import com.squareup.moshi.Json

data class BaseWifiInfoResponse(
    @Json(name = "data")
    val data: WifiInfoResponse? = null
)
