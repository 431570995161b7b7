/*
 * Holds wifi license text, its link, and API connection values; every field defaults to null,
 * allowing partial construction.
 */
package com.ixmero.presentation.component.wifi.model

data class WifiInfoModel(
    val licenseType: String? = null,
    val licenseBody: String? = null,
    val licenseUrl: String? = null,
    val licenseUrlLabel: String? = null,
    val apiUrl: String? = null,
    val loCd: String? = null,
    val loPassword: String? = null,
    val apiKey: String? = null
)
