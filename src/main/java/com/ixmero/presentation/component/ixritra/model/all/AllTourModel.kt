/*
 * Pairs a tour's id with its title, and both are optional.
 */
package com.ixmero.presentation.component.ixritra.model.all

data class AllTourModel(
    val tourId: String? = null,
    val tourTitle: String? = null
)
