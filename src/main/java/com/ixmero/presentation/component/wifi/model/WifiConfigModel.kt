/*
 * Wifi settings where only the SSID is required; the other fields may be null.
 */
package com.ixmero.presentation.component.wifi.model

data class WifiConfigModel(
    val ssid: String,
    val identity: String? = null,
    val password: String? = null,
    val domain: String? = null
)
