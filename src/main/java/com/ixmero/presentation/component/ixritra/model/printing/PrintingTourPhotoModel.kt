/*
 * Pairs a tour with its printing photos; both are nullable and null by default.
 */
package com.ixmero.presentation.component.ixritra.model.printing

data class PrintingTourPhotoModel (
    val tour: PrintingTourModel? = null,
    val photos: List<PrintingPhotoModel>? = null
)
