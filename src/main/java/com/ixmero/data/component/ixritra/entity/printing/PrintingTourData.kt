/*
 * Pairs a tour's id and name with a nullable regenerate flag.
 */
package com.ixmero.data.component.ixritra.entity.printing

data class PrintingTourData(
    val tourId: String? = null,
    val tourName: String? = null,
    val canRegenerate: Boolean? = null
)
