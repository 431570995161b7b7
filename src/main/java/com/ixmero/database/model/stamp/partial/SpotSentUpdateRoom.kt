package com.ixmero.database.model.stamp.partial

/**
 * Partial row of the stamp table: writes only whether a stamp was sent (is_sent) by its spot_key.
 */
data class SpotSentUpdateRoom(
    val spotKey: String? = null,
    val isSent: Boolean? = null,
)
