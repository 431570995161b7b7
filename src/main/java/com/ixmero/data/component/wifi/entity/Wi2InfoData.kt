/*
 * Pairs a network ID with a password; either may be null.
 */
package com.ixmero.data.component.wifi.entity

data class Wi2InfoData(
	val networkId: String? = null,
	val password: String? = null
)
