/*
 * Groups SSID, identity, password and domain strings, each nullable and defaulting to null.
 */
package com.ixmero.data.component.wifi.entity

data class WifiConfigData(
	val ssid: String? = null,
	val identity: String? = null,
	val password: String? = null,
	val domain: String? = null
)
