package com.ixmero.database.model.ixritra.purchase

import com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom

/**
 * The tour a photo book is made from, with the photos chosen for it (stored in the printing row).
 */
data class SpotTourRoom(
    val stamprallyId: Int,
    val title: String? = null,
    val printingPhotos: List<PrintingPhotoRoom> = emptyList(),
)
