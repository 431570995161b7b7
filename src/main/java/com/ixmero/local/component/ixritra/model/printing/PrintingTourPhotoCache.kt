/*
 * Groups an optional tour with an optional list of photos.
 */
package com.ixmero.local.component.ixritra.model.printing

data class PrintingTourPhotoCache(
    val tour: PrintingTourCache? = null,
    val photo: List<PrintingPhotoCache>? = null,
)
