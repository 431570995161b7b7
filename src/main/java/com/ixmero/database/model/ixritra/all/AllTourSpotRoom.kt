/*
 * Pairs one required tour with an optional AllSpotFilter list, and both are serialized together.
 */
package com.ixmero.database.model.ixritra.all

import com.ixmero.database.model.ixritra.view.AllSpotFilter
import kotlinx.serialization.Serializable

@Serializable
data class AllTourSpotRoom(
    val tour : AllTourRoom,
    val spot : List<AllSpotFilter>? = null,
)
