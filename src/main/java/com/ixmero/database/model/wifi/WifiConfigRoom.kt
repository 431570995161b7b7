/*
 * Serializable ssid record; identity, password and domain default to null when omitted.
 */
package com.ixmero.database.model.wifi

import kotlinx.serialization.Serializable

@Serializable
data class WifiConfigRoom(
	val ssid : String,
	val identity : String? = null,
	val password : String? = null,
	val domain : String? = null,
)
