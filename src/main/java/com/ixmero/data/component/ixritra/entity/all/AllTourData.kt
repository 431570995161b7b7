/*
 * Pairs a tour id with its title; both default to null.
 */
package com.ixmero.data.component.ixritra.entity.all

data class AllTourData(
    val tourId: String? = null,
    val tourTitle: String? = null
)
