/*
 * Holds a tour's id and name, both nullable and null by default.
 */
package com.ixmero.presentation.component.ixritra.model.printing

data class PrintingTourModel (
    val tourId: String? = null,
    val tourName: String? = null
)
