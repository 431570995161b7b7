package image

import android.graphics.Bitmap
import app.image.createBitmapFromPath

/** Decodes image files for SharedIxriTraViewModel (hands on to app.image's createBitmapFromPath). */
object BitmapLoader {
    /** The bitmap of the file at [path]; null when it can't be decoded. */
    fun decode(path: String?): Bitmap? = path.createBitmapFromPath()
}
