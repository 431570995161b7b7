/*
 * Serializable tour record whose tourId has no default, so every constructor call must pass it.
 */
package com.ixmero.database.model.ixritra.all

import kotlinx.serialization.Serializable

@Serializable
data class AllTourRoom(
    val tourId : String?,
    val tourTitle : String? = null,
)
