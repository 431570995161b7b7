/*
 * Wraps an optional WifiInfoEntity with an optional integer result; both default to null, so
 * either may be absent.
 */
package com.ixmero.domain.component.wifi.entity

data class BaseWifiInfoEntity(
    val data: WifiInfoEntity? = null,
    val result: Int? = null,
)
