/*
 * Holds a tour's id, name and regenerate flag, each nullable.
 */
package com.ixmero.domain.component.ixritra.entity.printing

data class PrintingTourEntity(
    val tourId: String? = null,
    val tourName: String? = null,
    val canRegenerate: Boolean? = null
)
