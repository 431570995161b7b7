/*
 * Rotates a bitmap by an angle using a matrix.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * This image turned by [degrees] clockwise (the captured frame by its rotationDegrees, so the
 * preview shows it upright); 0 gives the image itself.
 */
fun Bitmap.rotate(degrees: Int): Bitmap {
    // Returns the same instance, so callers must not count on getting a copy.
    if (degrees == 0) return this
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    // At 90 degrees, a 640 x 480 bitmap comes back as 480 x 640; filtering smooths the resampled
    // pixels.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
