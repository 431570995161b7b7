/*
 * Serializable record of a stamp rally id and a nullable isSuspending flag held as a string, which
 * defaults to null.
 */
package com.ixmero.database.model.tour.partial

import kotlinx.serialization.Serializable

@Serializable
data class SuspendTourUpdateRoom (
    val stampRallyId : String,
    val isSuspending : String? = null
)
