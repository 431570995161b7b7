/*
 * Holds a zoom matrix for an image view and reads its scale back; applyMatrix switches the view to
 * matrix scaling and installs the matrix.
 */
package zoom

import android.graphics.Matrix
import android.view.View
import android.widget.ImageView

/** Zoom state of an image view: [scaleMatrix] is applied over the image; [scale] is its current zoom. */
class ZoomAttacher(val imageView: ImageView) {
    val scaleMatrix = Matrix()
    var maxScale = 3f

    /** Told of a long press on the image (GestureHandler mode 3); null ignores it. */
    var longClickListener: View.OnLongClickListener? = null

    /** The zoomed image view, as the long-press listener gets it. */
    val view: ImageView get() = imageView
    private val values = FloatArray(9)

    val scale: Float
        get() {
            scaleMatrix.getValues(values)
            // Scale is the length of the matrix's x column, so rotation does not change it: scale
            // 2 rotated 90° stores 0 and 2, giving sqrt(0 + 4) = 2.
            return Math.sqrt(
                (values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]).toDouble()
            ).toFloat()
        }

    fun applyMatrix() {
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.imageMatrix = scaleMatrix
    }
}
