package com.ixmero.presentation.component.ixritra.model.photo

/**
 * Reordering these entries changes each ordinal and the order that entries returns.
 */
enum class PhotoState {
    DEFAULT,
    IN,
    CENTER,
    OUT;

    /** The value the photo book screens store for a photo's state: the ordinal. */
    val value: Int get() = ordinal
}
