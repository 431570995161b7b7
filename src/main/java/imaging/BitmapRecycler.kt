/*
 * Pairs bitmap creation with release: getBitmap always allocates a fresh bitmap with no pooling,
 * and recycle frees one when its caller is done with it.
 */
package imaging

import android.graphics.Bitmap

/**
 * Gets and gives back the working bitmaps of the photo book rendering (page text, course image,
 * GL captures).
 */
object BitmapRecycler {

    /** A new mutable bitmap of the given size and config. */
    @JvmStatic
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    /** Frees the pixels of [bitmap] once it is no longer drawn; null or already recycled is a no-op. */
    @JvmStatic
    fun recycle(bitmap: Bitmap?) {
        // A recycled bitmap must never be drawn again.
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
