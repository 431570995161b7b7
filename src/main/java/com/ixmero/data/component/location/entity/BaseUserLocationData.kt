/*
 * Wraps one user location payload with a numeric result and timestamp text, each optional.
 */
package com.ixmero.data.component.location.entity

data class BaseUserLocationData(
    val result: Int? = null,
    val data: UserLocationData? = null,
    val nowDt: String? = null
    )
