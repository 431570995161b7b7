/*
 * Serializable record of a stamp rally id and a nullable stampImageUpdateDt string, which defaults
 * to null.
 */
package com.ixmero.database.model.tour.partial

import kotlinx.serialization.Serializable

@Serializable
data class StampImageUpdateRoom(
    val stampRallyId: String,
    val stampImageUpdateDt: String? = null
)
