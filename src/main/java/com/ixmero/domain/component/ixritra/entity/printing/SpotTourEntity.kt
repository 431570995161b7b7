/*
 * Groups printing photos under a stamprally id and title; every field may be null.
 */
package com.ixmero.domain.component.ixritra.entity.printing

data class SpotTourEntity(
    val stamprallyId: Int? = null,
    val title: String? = null,
    val printingPhotos: List<PrintingPhotoEntity>? = null
)
