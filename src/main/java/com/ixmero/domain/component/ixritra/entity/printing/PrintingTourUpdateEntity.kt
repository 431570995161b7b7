/*
 * Carries only a tour id and canRegenerate flag, both nullable.
 */
package com.ixmero.domain.component.ixritra.entity.printing

data class PrintingTourUpdateEntity(
    val tourId: String? = null,
    val canRegenerate: Boolean? = null
)
