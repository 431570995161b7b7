/*
 * Loads the placeholder drawable and paints it onto a new bitmap of the same size.
 */
package app.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.res.ResourcesCompat
import jp.lanrador.spotstamprally.R

/** Bitmaps made without a source photo. */
object Promises {
    /**
     * The course photo used when no course view is captured: the app's no-image placeholder
     * (R.drawable.common_noimage_a) drawn at its own size.
     */
    @JvmStatic
    fun createDefaultBitmap(resources: Resources): Bitmap {
        // Throws if the drawable can't be loaded.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.common_noimage_a, null)!!
        // Drawables without an intrinsic size report -1. Clamping to 1 keeps createBitmap from
        // throwing on a size that isn't positive, and gives a 1×1 bitmap instead.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
