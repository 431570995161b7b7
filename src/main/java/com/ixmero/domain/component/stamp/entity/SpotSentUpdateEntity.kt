/*
 * Pairs a spot key with its sent flag; both default to null.
 */
package com.ixmero.domain.component.stamp.entity

data class SpotSentUpdateEntity(
    val spotKey: String? = null,
    val isSent: Boolean? = null,
)
