/*
 * Holds an optional network id and password, plus a scan flag.
 */
package com.ixmero.presentation.component.wifi.model

/**
 * When left out, shouldScan is false and both strings are null.
 */
data class Wi2InfoModel(
    val networkId: String? = null,
    val password: String? = null,
    val shouldScan: Boolean = false
)
