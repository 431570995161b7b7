/*
 * Serializable record of one GPS log point holding coordinates, an access date and flags.
 */
package com.ixmero.database.model.location

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial payload still decodes.
 */
@Serializable
data class GpsLogRoom(
    val id: Int? = null,
    val accessDate: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isBackground: Boolean? = null,
    val isOffline: Boolean? = null,
    val isStart: Boolean? = null,
)
