/*
 * Groups an optional tour with an optional list of spots.
 */
package com.ixmero.local.component.ixritra.model.all

data class AllTourSpotCache(
    val tour: AllTourCache? = null,
    val spot: List<AllSpotCache>? = null,
)
