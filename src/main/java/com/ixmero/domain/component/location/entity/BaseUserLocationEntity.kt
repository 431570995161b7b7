/*
 * Wraps an Int result code, an optional UserLocationEntity and a nowDt string, all nullable.
 */
package com.ixmero.domain.component.location.entity

data class BaseUserLocationEntity(
    val result: Int? = null,
    val data: UserLocationEntity? = null,
    val nowDt: String? = null,
)
