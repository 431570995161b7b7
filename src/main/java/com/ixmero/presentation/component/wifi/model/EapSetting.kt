/*
 * Keeps the EAP network settings in fields that can be changed after creation.
 */
package com.ixmero.presentation.component.wifi.model

/**
 * Priority starts at 1 and every text field starts as an empty string.
 */
data class EapSetting(
    var priority: Int = 1,
    var ssid: String = "",
    var userName: String = "",
    var password: String = "",
    var anonymousIdentity: String = "",
    var domainSuffix: String = ""
)
