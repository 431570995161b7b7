/*
 * Holds the one tile that a touch currently highlights, so a later tap can clear it.
 */
package app.ixritra.touch

/**
 * The touch owner of a photo tile (GestureHandler mode 0, TapHighlightState): [highlight] is the
 * tile a tap selects or clears (its app.multi.TileViews), null while no tile is under the finger.
 */
class GestureOwner {
    var highlight: Any? = null
}
