/*
 * Holds an optional network ID and password, each defaulting to null.
 */
package com.ixmero.domain.component.wifi.entity

data class Wi2InfoEntity(
    val networkId: String? = null,
    val password: String? = null,
)
