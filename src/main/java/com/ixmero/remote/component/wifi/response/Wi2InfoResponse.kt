/*
 * Moshi model of a network ID and password; either stays null when its key is absent.
 */
package com.ixmero.remote.component.wifi.response

import com.squareup.moshi.Json

data class Wi2InfoResponse(
    @Json(name = "network_id")
    val networkId: String? = null,
    @Json(name = "password")
    val password: String? = null
)
