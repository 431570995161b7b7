/*
 * Pairs one PrintingTourEntity with its PrintingPhotoEntity list; both may be null.
 */
package com.ixmero.domain.component.ixritra.entity.printing

data class PrintingTourPhotoEntity(
    val tour: PrintingTourEntity? = null,
    val photos: List<PrintingPhotoEntity>? = null
)
