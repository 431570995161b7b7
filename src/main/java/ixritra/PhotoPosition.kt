/*
 * Plain enum; the constants carry only their name and declaration-order ordinal.
 */
package ixritra

/**
 * Where a printing photo sits in the jacket: PrintingPhoto.state 0 is IN, 1 is CENTER, any other
 * value is OUT.
 */
enum class PhotoPosition {
    IN,
    CENTER,
    OUT
}
