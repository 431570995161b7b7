/*
 * Groups an optional tour with an optional list of AllSpotEntity values.
 */
package com.ixmero.domain.component.ixritra.entity.all

data class AllTourSpotEntity (
    val tour : AllTourEntity? = null,
    val spot: List<AllSpotEntity>? = null
)
