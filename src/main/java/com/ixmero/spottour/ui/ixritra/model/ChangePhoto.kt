/*
 * Separates a change carrying ChoosePhoto values from one carrying a title.
 */
package com.ixmero.spottour.ui.ixritra.model

sealed class ChangePhoto {
    data class Photo(val photos: List<ChoosePhoto>? = null): ChangePhoto()
    data class Title(val title: String? = null): ChangePhoto()
}
