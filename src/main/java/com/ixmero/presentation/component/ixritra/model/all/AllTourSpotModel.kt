/*
 * Groups one tour with its list of spots, and either may be null.
 */
package com.ixmero.presentation.component.ixritra.model.all

data class AllTourSpotModel(
    val tour: AllTourModel? = null,
    val spot: List<AllSpotModel>? = null
)
