/*
 * Carries license details, an API URL and key, and loCd with loPassword; every field is nullable
 * and defaults to null, so any subset can be supplied.
 */
package com.ixmero.data.component.wifi.entity

data class WifiInfoData(
	val licenseType: String? = null,
	val licenseBody: String? = null,
	val licenseUrl: String? = null,
	val licenseUrlLabel: String? = null,
	val apiUrl: String? = null,
	val loCd: String? = null,
	val loPassword: String? = null,
	val apiKey: String? = null
)
