/*
 * Carries a tour id and regenerate flag, omitting the tour name.
 */
package com.ixmero.local.component.ixritra.model.printing

data class PrintingTourUpdateCache(
    val tourId: String? = null,
    val canRegenerate: Boolean? = null,
)
