/*
 * Serializable holder for one optional AllSpotRoom spot, null when none is set.
 */
package com.ixmero.database.model.ixritra.view

import com.ixmero.database.model.ixritra.all.AllSpotRoom
import kotlinx.serialization.Serializable

@Serializable
data class AllSpotFilter(
    val spot: AllSpotRoom? = null
)
