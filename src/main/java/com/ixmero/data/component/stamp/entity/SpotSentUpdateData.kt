/*
 * Pairs a spot key with a sent flag; both default to null.
 */
package com.ixmero.data.component.stamp.entity

data class SpotSentUpdateData(
    val spotKey: String? = null,
    val isSent: Boolean? = null
)
