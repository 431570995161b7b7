/*
 * Pairs an optional WifiInfoModel payload with a nullable integer result code.
 */
package com.ixmero.presentation.component.wifi.model

data class BaseWifiInfoModel(
    val data: WifiInfoModel? = null,
    val result: Int? = null
)
