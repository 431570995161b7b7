/*
 * Pairs a tour id with its title, both nullable with null defaults.
 */
package com.ixmero.local.component.ixritra.model.all

data class AllTourCache(
    val tourId: String? = null,
    val tourTitle: String? = null
)
