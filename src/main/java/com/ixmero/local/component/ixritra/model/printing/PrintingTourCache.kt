/*
 * Holds a tour's id, name and whether it can be regenerated.
 */
package com.ixmero.local.component.ixritra.model.printing

data class PrintingTourCache(
    val tourId: String? = null,
    val tourName: String? = null,
    val canRegenerate: Boolean? = null,
)
