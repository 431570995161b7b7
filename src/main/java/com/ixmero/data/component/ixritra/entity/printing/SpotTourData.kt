/*
 * Groups an integer id and title with a nullable list of PrintingPhotoData.
 */
package com.ixmero.data.component.ixritra.entity.printing

data class SpotTourData(
    val stamprallyId: Int? = null,
    val title: String? = null,
    val printingPhotos: List<PrintingPhotoData>? = null
)
