/*
 * Immutable holder whose stamprallyId, title and printingPhotos all default to null.
 */
package com.ixmero.local.component.ixritra.model.printing

data class SpotTourCache(
    val stamprallyId: Int? = null,
    val title: String? = null,
    val printingPhotos: List<PrintingPhotoCache>? = null,
)
