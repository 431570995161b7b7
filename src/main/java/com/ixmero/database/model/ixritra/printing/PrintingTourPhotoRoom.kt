/*
 * Pairs one PrintingTourRoom with its photos; photos may be omitted, giving null rather than an
 * empty list.
 */
package com.ixmero.database.model.ixritra.printing

import kotlinx.serialization.Serializable

@Serializable
data class PrintingTourPhotoRoom(
    val tour: PrintingTourRoom,
    val photos: List<PrintingPhotoRoom>? = null
)
