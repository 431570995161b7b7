/*
 * Carries only an Int result and nowDt string; unlike the sibling envelopes it has no data
 * payload.
 */
package com.ixmero.data.component.detail.entity

data class BaseSetSpotData(
    val result: Int? = null,
    val nowDt: String? = null
)
