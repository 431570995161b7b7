/*
 * Groups one tour with its photo list; either may be null.
 */
package com.ixmero.data.component.ixritra.entity.printing

data class PrintingTourPhotoData(
    val tour: PrintingTourData? = null,
    val photos: List<PrintingPhotoData>? = null
)
