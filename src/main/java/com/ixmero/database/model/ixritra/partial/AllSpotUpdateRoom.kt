/*
 * Holds a serializable set of spot fields: spotKey defaults to an empty string, and every other
 * field is nullable and defaults to null.
 */
package com.ixmero.database.model.ixritra.partial

import kotlinx.serialization.Serializable

@Serializable
data class AllSpotUpdateRoom(
    val spotKey: String = "",
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val nearInDate: Long? = null,
    val tourId: String? = null
)
