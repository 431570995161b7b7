/*
 * Groups optional license type, body, URL and URL label, an API URL and key, and loCd and
 * loPassword values; every field defaults to null.
 */
package com.ixmero.domain.component.wifi.entity

data class WifiInfoEntity(
    val licenseType: String? = null,
    val licenseBody: String? = null,
    val licenseUrl: String? = null,
    val licenseUrlLabel: String? = null,
    val apiUrl: String? = null,
    val loCd: String? = null,
    val loPassword: String? = null,
    val apiKey: String? = null,
)
