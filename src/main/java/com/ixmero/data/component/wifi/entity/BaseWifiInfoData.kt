/*
 * Wraps an optional WifiInfoData payload with an optional integer result.
 */
package com.ixmero.data.component.wifi.entity

data class BaseWifiInfoData(
	val data: WifiInfoData? = null,
	val result: Int? = null
)
