/*
 * Serializable record of a stamp rally id and a nullable isJoining flag held as a string, which
 * defaults to null.
 */
package com.ixmero.database.model.tour.partial

import kotlinx.serialization.Serializable

@Serializable
data class JoinTourUpdateRoom (
    val stampRallyId : String,
    val isJoining : String? = null
)
