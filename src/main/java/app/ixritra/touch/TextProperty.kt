/*
 * Keys of addText's style map; a missing value, or one of the wrong type, is skipped.
 */
package app.ixritra.touch

/** Style keys of a text that [PhotoEditor.addText] lays over the photo (CameraActivity's copyright line). */
enum class TextProperty {
    COLOR,
    SIZE,
}
