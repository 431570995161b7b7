/*
 * Carries a tour id and the regenerate flag, both nullable.
 */
package com.ixmero.data.component.ixritra.entity.printing

data class PrintingTourUpdateData(
    val tourId: String? = null,
    val canRegenerate: Boolean? = null
)
