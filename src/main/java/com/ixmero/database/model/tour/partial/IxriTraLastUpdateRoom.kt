/*
 * Serializable record of a stamp rally id and a nullable lastGeneratedDate string, which defaults
 * to null.
 */
package com.ixmero.database.model.tour.partial

import kotlinx.serialization.Serializable

@Serializable
data class IxriTraLastUpdateRoom(
    val stampRallyId: String,
    val lastGeneratedDate : String? = null
)
