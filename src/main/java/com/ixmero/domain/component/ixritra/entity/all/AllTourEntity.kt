/*
 * Pairs an optional tour id with an optional title, both defaulting to null.
 */
package com.ixmero.domain.component.ixritra.entity.all

data class AllTourEntity(
    val tourId: String? = null,
    val tourTitle: String? = null
)
