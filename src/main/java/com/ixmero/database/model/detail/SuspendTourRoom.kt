/*
 * Serializable pairing of a required stampRallyId with an isSuspending flag that defaults to null.
 */
package com.ixmero.database.model.detail

import kotlinx.serialization.Serializable

@Serializable
data class SuspendTourRoom(
    val stampRallyId: String,
    val isSuspending: Boolean? = null,
)
