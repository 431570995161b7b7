/*
 * Describes a network by a required SSID plus optional identity, password and domain.
 */
package com.ixmero.domain.component.wifi.entity

data class WifiConfigEntity(
    val ssid: String,
    val identity: String? = null,
    val password: String? = null,
    val domain: String? = null,
)
