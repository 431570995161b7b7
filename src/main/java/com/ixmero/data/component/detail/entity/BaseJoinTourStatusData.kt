/*
 * Envelope pairing a nullable JoinTourStatusData payload with an Int result and nowDt string.
 */
package com.ixmero.data.component.detail.entity

data class BaseJoinTourStatusData(
    val result: Int? = null,
    val data: JoinTourStatusData? = null,
    val nowDt: String? = null
)
