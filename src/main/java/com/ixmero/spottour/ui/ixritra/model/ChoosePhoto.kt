/*
 * A photo choice with mutable availability and selection flags, which the list helpers update.
 */
package com.ixmero.spottour.ui.ixritra.model

data class ChoosePhoto(
    val id: String? = null,
    val path: String? = null,
    var isAvailable: Boolean? = false,
    var isSelected: Boolean = false
)
