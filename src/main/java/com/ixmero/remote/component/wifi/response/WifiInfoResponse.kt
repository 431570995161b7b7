/*
 * Moshi model of license details, an API URL and credentials; every field defaults to null, so any
 * key may be absent.
 */
package com.ixmero.remote.component.wifi.response

import com.squareup.moshi.Json

/**
 * Json(name) maps apiKey to the hyphenated key "x-api-key", which is not a valid Kotlin name.
 */
data class WifiInfoResponse(
    @Json(name = "license_type")
    val licenseType: String? = null,
    @Json(name = "license_body")
    val licenseBody: String? = null,
    @Json(name = "license_url")
    val licenseUrl: String? = null,
    @Json(name = "license_url_label")
    val licenseUrlLabel: String? = null,
    @Json(name = "api_url")
    val apiUrl: String? = null,
    @Json(name = "lo_cd")
    val loCd: String? = null,
    @Json(name = "lo_password")
    val loPassword: String? = null,
    @Json(name = "x-api-key")
    val apiKey: String? = null
)
