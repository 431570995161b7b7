/*
 * Pairs an optional tour with an optional list of spots; both default to null.
 */
package com.ixmero.data.component.ixritra.entity.all

data class AllTourSpotData (
    val tour : AllTourData? = null,
    val spot : List<AllSpotData>? = null
)
